/*
 * Parses a response body with GsonUtils into ResponseGetCertification and checks its code and
 * message through repo.checkResponse. When the check passes, the data is emitted as a
 * ResponseAvatarCertification.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseGetCertification
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class CertificationParser(private val repo: AuthViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handleCertification(value as ResponseBody)

    private suspend fun handleCertification(e: ResponseBody) {
        repo.emitEvent(StatePair.second)
        val keyFive = e.string()
        try {
            val valueKey = GsonUtils.fromJson(keyFive, ResponseGetCertification::class.java)
            // Each !! turns a missing code, message or data field into a NullPointerException,
            // which the catch reports as an ErrorState.
            val rawCode = valueKey.code!!
            val message = valueKey.message!!
            // A failing check returns before data is read, so a null data field on a rejected
            // response raises no error.
            if (!repo.checkResponse(rawCode, message, ViewModelLaunchTask(repo, 2))) return
            val handler = valueKey.data!!
            repo.emitResponse(ResponseAvatarCertification(handler))
        } catch (exError: java.lang.Exception) {
            repo.emitEvent(ErrorState(exError.toString()))
        }
    }
}
