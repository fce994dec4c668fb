/*
 * Builds a medical-order request from the arguments and the stored price list, sends it through
 * the API service, and emits the one response to the collector.
 */
package app.net

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.bean.RequestCreateMedicalOrder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.createOrder(api: ApiRepository, token: String, patientId: Int, doctorId: Int, orderNo: Int, remark: String) {
    val listType = ListDtoType()
    val order = RequestCreateMedicalOrder()
    order.patient_id = patientId
    order.inquiry_id = doctorId
    order.total_dosage = orderNo
    order.medical_advice = remark
    // The list is parsed from AppGlobals.priceListJson at call time, so it reflects whatever was
    // last stored there.
    order.list = GsonUtils.fromJson(AppGlobals.priceListJson, listType)
    emit(api.apiService.createMedicalOrder(token, order))
}
