package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseAiMedicalRecord
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class MedicalRecordCollector(private val repository: AuthViewModel, private val keyword: String) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        parseMedicalRecords(value)
    }

    suspend fun parseMedicalRecords(responseBody: ResponseBody) {
        // Sent before parsing so loading ends whatever the outcome.
        repository.handleRequest(LoadingFinished)
        val responseStr = responseBody.string()
        try {
            val responseAiMedicalRecord = JsonUtils.fromJson(ResponseAiMedicalRecord::class.java, responseStr)!!
            // Any exception from the !! above or this conversion is reported as ErrorMessage
            // below.
            val i = responseAiMedicalRecord.code.toInt()
            val message = responseAiMedicalRecord.message
            if (AuthViewModel.checkResponse(repository, i, message, ConfigCallback(0, repository, keyword))) {
                // Only reached when checkResponse returns true.
                val list = responseAiMedicalRecord.data.list
                repository.success(AiMedicalRecordResponse(list))
            }
        } catch (e: Exception) {
            repository.handleRequest(ErrorMessage(e.toString()))
        }
    }
}
