/*
 * Builds an inquiry record from the patient and consultation data stored in AppGlobals, sends it
 * through createInquiryRecord, and emits the response; those globals are read only when this runs,
 * so they must be set first.
 */
package app.net

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.bean.RequestAiCheck
import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.submitAiCheck(api: ApiRepository, token: String) {
    val listType = StringListType(1)
    val patient = GsonUtils.fromJson(AppGlobals.patientJson, ResponsePatientList.DataDTOX.DataDTO::class.java)
    val aiCheck = RequestAiCheck()
    aiCheck.patient_id = patient.id
    aiCheck.patient_name = patient.name
    aiCheck.patient_age = patient.age
    // Sex code 1 becomes "男"; every other value, including 0, becomes "女".
    aiCheck.patient_sex = if (patient.sex == 1) "男" else "女"
    aiCheck.main_complaint = AppGlobals.mainComplaint
    aiCheck.current_illness = AppGlobals.currentIllness
    aiCheck.other_medical_history = AppGlobals.otherMedicalHistory
    aiCheck.patient_examination = AppGlobals.patientExamination
    // Each image list is parsed only when its JSON string is non-empty; otherwise the field keeps
    // the default from RequestAiCheck.
    if (AppGlobals.documentImagesJson.length > 0) {
        aiCheck.document_image = GsonUtils.fromJson(AppGlobals.documentImagesJson, listType)
    }
    if (AppGlobals.tongueImagesJson.length > 0) {
        aiCheck.tongue_diagnosis_photo = GsonUtils.fromJson(AppGlobals.tongueImagesJson, listType)
    }
    aiCheck.diagnosis_result = AppGlobals.diagnosis
    emit(api.apiService.createInquiryRecord(token, aiCheck))
}
