/*
 * Builds an AI diagnostic request from state held in AppGlobals and emits the result of
 * apiService.submitAiDiagnostic. Patient fields come from AppGlobals.patientJson, the text fields
 * are copied unchanged, and the two image lists are parsed from JSON string arrays, so AppGlobals
 * must be filled before this runs.
 */
package app.net

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.google.gson.reflect.TypeToken
import com.ixnerix.yxt.bean.RequestAiCheck
import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector

suspend fun `SubmitAiCheck`(`flowCollector`: FlowCollector<Any?>, `apiRepository`: ApiRepository, `token`: String): Unit {
  val `requestBody`: RequestAiCheck = RequestAiCheck()
  val `patientInfoJson`: String = AppGlobals.patientJson
  // patientJson must decode to one patient object; its id, name and age go into the request
  // unchanged.
  val `patient`: ResponsePatientList.DataDTOX.DataDTO = GsonUtils.fromJson(`patientInfoJson`, ResponsePatientList.DataDTOX.DataDTO::class.java)
  requestBody.patient_id = `patient`.id
  requestBody.patient_name = `patient`.name
  requestBody.patient_age = `patient`.age
  val tmpRaw: Int? = `patient`.sex
  val sex: Int? = tmpRaw
  val tmpGlobal: Int = 1
  // sex code 1 is male, anything else (or missing) is female
  requestBody.patient_sex = if (sex == tmpGlobal) "\u7537" else "\u5973"
  requestBody.main_complaint = AppGlobals.mainComplaint
  requestBody.current_illness = AppGlobals.currentIllness
  requestBody.other_medical_history = AppGlobals.otherMedicalHistory
  requestBody.patient_examination = AppGlobals.patientExamination
  // The anonymous TypeToken subclass keeps the List<String> type at runtime, so Gson builds string
  // lists for both image fields.
  val imageListType: TypeToken<List<String>> = object : TypeToken<List<String>>() {
  }
  val documentImagesJson: String = AppGlobals.documentImagesJson
  // An empty string skips parsing, leaving document_image as RequestAiCheck sets it; the tongue
  // images below follow the same rule.
  if (documentImagesJson.length > 0) {
    val documentImages: List<String> = GsonUtils.fromJson(AppGlobals.documentImagesJson, imageListType.type)
    requestBody.document_image = documentImages
  }
  val tongueImagesJson: String = AppGlobals.tongueImagesJson
  if (tongueImagesJson.length > 0) {
    val tongueImages: List<String> = GsonUtils.fromJson(AppGlobals.tongueImagesJson, imageListType.type)
    requestBody.tongue_diagnosis_photo = tongueImages
  }
  val apiService: ApiService = apiRepository.apiService
  flowCollector.emit(apiService.submitAiDiagnostic(token, requestBody))
}
