package app.remote

import app.json.JsonParser
import com.ixnerix.yxt.bean.ResponseGetCertification
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class CertificationResponseHandler(
    private val repository: AuthViewModel
) : FlowCollector<ResponseBody> {
    override suspend fun emit(response: ResponseBody) {
        // Loading ends before parsing, so a malformed body still clears the loading state.
        repository.emitState(LoadingFinished)
        val json = response.string()
        try {
            val certification = JsonParser.parse(ResponseGetCertification::class.java, json)!!
            // handleResponseCode takes an Int, so the bean's code is converted first.
            val code = certification.code.toInt()
            val message = certification.message
            // The callback reloads the certification with no arguments.
            if (!repository.handleResponseCode(code, message) { repository.loadCertification() }) {
                return
            }
            repository.emitEvent(CertificationLoaded(certification.data))
        } catch (e: Exception) {
            repository.emitState(RequestFailed(e.toString()))
        }
    }
}
