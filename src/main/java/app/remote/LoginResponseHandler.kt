package app.remote

import app.json.JsonParser
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class LoginResponseHandler(
    private val repository: AuthViewModel,
    private val password: String
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // Loading is marked finished before the body is read, so it ends even when the body cannot
        // be read or parsed.
        repository.emitState(LoadingFinished)
        val json = value.string()
        try {
            // A null parse result makes !! throw, which is reported as RequestFailed below.
            val bean = JsonParser.parse(ResponseBean::class.java, json)!!
            // A false result means the code was handled (e.g. by a retry) and nothing else is sent
            if (!repository.handleResponseCode(bean.code, bean.message) { repository.verifyPassword(password) }) {
                return
            }
            repository.emitEvent(PasswordAccepted())
        } catch (e: Exception) {
            repository.emitState(RequestFailed(e.toString()))
        }
    }
}
