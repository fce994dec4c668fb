/*
 * Reads a raw HTTP body as a string, parses it with Gson into a certification bean, passes its
 * code and message to checkResponse, and emits the bean's data as CertificationResponse only when
 * that check returns true. Parse failures become ErrorState.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseGetCertification
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class CertificationResponseHandler(
    private val repository: AuthViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(response: Any?) {
        repository.emitEvent(StatePair.second)
        // The cast and the body read sit outside the try, so their exceptions leave this handler
        // instead of becoming ErrorState.
        val json = (response as ResponseBody).string()
        try {
            val certification = GsonUtils.fromJson(json, ResponseGetCertification::class.java)!!
            // checkResponse takes an Int, so the bean's code is converted first.
            val code = certification.code.toInt()
            val message = certification.message
            if (!repository.checkResponse(code, message, ViewModelLaunchTask(repository, 6))) {
                return
            }
            repository.emitResponse(CertificationResponse(certification.data))
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
