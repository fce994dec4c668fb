package app.net

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.d_2
import com.ixnerix.yxt.bean.RequestAiCheck
import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.submitAiCheck(api: ApiRepository, token: String) {
    val listType = StringListType(1)
    val patient = GsonUtils.fromJson(d_2.c, ResponsePatientList.DataDTOX.DataDTO::class.java)
    val aiCheck = RequestAiCheck()
    aiCheck.patient_id = patient.id
    aiCheck.patient_name = patient.name
    aiCheck.patient_age = patient.age
    // Sex code 1 gives the male label; every other value, including 0, gives the female label.
    aiCheck.patient_sex = if (patient.sex == 1) "男" else "女"
    aiCheck.main_complaint = d_2.d
    aiCheck.current_illness = d_2.e
    aiCheck.other_medical_history = d_2.f
    aiCheck.patient_examination = d_2.g
    // An empty string skips parsing and leaves this list unset; the tongue photo list below
    // follows the same rule.
    if (d_2.i.length > 0) {
        aiCheck.document_image = GsonUtils.fromJson(d_2.i, listType)
    }
    if (d_2.j.length > 0) {
        aiCheck.tongue_diagnosis_photo = GsonUtils.fromJson(d_2.j, listType)
    }
    aiCheck.diagnosis_result = d_2.k
    emit(api.apiService.createInquiryRecord(token, aiCheck))
}
