package app.remote

import app.json.JsonUtils
import com.ixnerix.yxt.bean.ResponseGetCertification
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class CertificationParser(private val repo: AuthViewModel) :
    FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) = handleCertification(value)

    private suspend fun handleCertification(e: ResponseBody) {
        repo.emitResult(EmptyCollectorContext)
        // The body is read outside the try, so a read failure propagates instead of becoming
        // ErrorState.
        val keyFive = e.string()
        try {
            val valueKey = JsonUtils.parse(ResponseGetCertification::class.java, keyFive)
            // A null code, message or data throws here and ends as ErrorState.
            val rawCode = valueKey.code!!
            val message = valueKey.message!!
            if (!AuthViewModel.checkResponse(repo, rawCode, message, CertificationValidator(repo, 2))) return
            val handler = valueKey.data!!
            repo.emitEvent(ResponseAvatarCertification(handler))
        } catch (exError: java.lang.Exception) {
            repo.emitResult(ErrorState(exError.toString()))
        }
    }
}
