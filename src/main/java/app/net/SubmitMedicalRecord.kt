/*
 * Parses a JSON array string into a RequestAiMedicalRecord's list and emits the result of
 * apiService.createAiMedicalRecord.
 */
package app.net

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.ixnerix.yxt.bean.RequestAiMedicalRecord
import kotlinx.coroutines.flow.FlowCollector

suspend fun submitMedicalRecord(flowCollector: FlowCollector<Any?>, apiRepository: ApiRepository, token: String, json: String): Unit {
  // With Any as the element type, Gson turns [{"n":1}] into one map holding n=1.0.
  val listType: TypeToken<List<Any>> = object : TypeToken<List<Any>>() {
  }
  val requestBody: RequestAiMedicalRecord = RequestAiMedicalRecord()
  requestBody.list = GsonUtils.fromJson(json, listType.type)
  flowCollector.emit(apiRepository.apiService.createAiMedicalRecord(token, requestBody))
}
