package app.net

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.d_2
import com.google.gson.reflect.TypeToken
import com.ixnerix.yxt.bean.RequestAiCheck
import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector

/**
 * any is sent as the record id; id goes first to updateInquiryRecord.
 */
suspend fun FlowCollector<Any?>.submitAiCheck2(repository: ApiRepository, id: String, any: Int){
    // one token shared by both image lists
    val listType = object : TypeToken<ArrayList<String>>(){}
    val da = GsonUtils.fromJson(
        d_2.c,
        ResponsePatientList.DataDTOX.DataDTO::class.java
    )
    val hashMapOf = RequestAiCheck().apply {
        setId(any)
        setPatient_id(da.getId())
        setPatient_name(da.getName())
        setPatient_age(da.getAge())
        // Only sex 1 maps to "男"; any other value, including 0, maps to "女".
        setPatient_sex(if(da.getSex()==1) "男" else "女")
        setMain_complaint(d_2.d)
        setCurrent_illness(d_2.e)
        setOther_medical_history(d_2.f)
        setPatient_examination(d_2.g)
        // Empty strings leave the image field unset instead of being parsed.
        if(d_2.i.isNotEmpty()){
            setDocument_image(GsonUtils.fromJson(d_2.i, listType.type))
        }
        if(d_2.j.isNotEmpty()){
            setTongue_diagnosis_photo(GsonUtils.fromJson(d_2.j, listType.type))
        }
        setDiagnosis_result(d_2.k)
    }
    emit(repository.apiService.updateInquiryRecord(id,hashMapOf))
}
