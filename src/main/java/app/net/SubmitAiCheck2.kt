/*
 * Assembles an inquiry-record update from the stored patient JSON and the case fields held in
 * AppGlobals, then emits the updateInquiryRecord reply. It reads those globals at call time, so
 * they must hold the current case first. The any argument becomes the record id, while id is
 * passed to the service separately.
 */
package app.net

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.google.gson.reflect.TypeToken
import com.ixnerix.yxt.bean.RequestAiCheck
import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.submitAiCheck2(repository: ApiRepository, id: String, any: Int){
    // one token shared by both image lists
    val listType = object : TypeToken<ArrayList<String>>(){}
    val da = GsonUtils.fromJson(
        AppGlobals.patientJson,
        ResponsePatientList.DataDTOX.DataDTO::class.java
    )
    val hashMapOf = RequestAiCheck().apply {
        setId(any)
        setPatient_id(da.getId())
        setPatient_name(da.getName())
        setPatient_age(da.getAge())
        // A sex code of 1 sends 男; every other value, including missing codes, sends 女.
        setPatient_sex(if(da.getSex()==1) "男" else "女")
        setMain_complaint(AppGlobals.mainComplaint)
        setCurrent_illness(AppGlobals.currentIllness)
        setOther_medical_history(AppGlobals.otherMedicalHistory)
        setPatient_examination(AppGlobals.patientExamination)
        // An empty string leaves the image list unset, so no empty JSON is parsed.
        if(AppGlobals.documentImagesJson.isNotEmpty()){
            setDocument_image(GsonUtils.fromJson(AppGlobals.documentImagesJson, listType.type))
        }
        if(AppGlobals.tongueImagesJson.isNotEmpty()){
            setTongue_diagnosis_photo(GsonUtils.fromJson(AppGlobals.tongueImagesJson, listType.type))
        }
        setDiagnosis_result(AppGlobals.diagnosis)
    }
    emit(repository.apiService.updateInquiryRecord(id,hashMapOf))
}
