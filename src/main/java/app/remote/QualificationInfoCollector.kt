package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseGetQualificationInfo
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class QualificationInfoCollector(private val repository: AuthViewModel) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        parseQualification(value)
    }

    suspend fun parseQualification(responseBody: ResponseBody) {
        // Sent first so loading stops even if parsing throws.
        repository.handleRequest(LoadingFinished)
        val responseStr = responseBody.string()
        try {
            // A null parse result throws via !! and ends up as ErrorMessage.
            val responseGetQualificationInfo = JsonUtils.fromJson(ResponseGetQualificationInfo::class.java, responseStr)!!
            val i = responseGetQualificationInfo.code.toInt()
            val message = responseGetQualificationInfo.message
            // On false, nothing further is sent from here.
            if (AuthViewModel.checkResponse(repository, i, message, CertificationValidator(repository, 8))) {
                repository.success(ContentClickHolder(responseGetQualificationInfo.data))
            }
        } catch (e: Exception) {
            repository.handleRequest(ErrorMessage(e.toString()))
        }
    }
}
