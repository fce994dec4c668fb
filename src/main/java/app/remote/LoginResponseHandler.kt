package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class LoginResponseHandler(
    private val repository: AuthViewModel,
    private val password: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Loading is marked finished before the body is read, so it ends even when the body cannot
        // be read or parsed.
        repository.emitEvent(StatePair.second)
        val json = (value as ResponseBody).string()
        try {
            // A null parse result makes !! throw, which is reported as ErrorState below.
            val bean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(json)!!
            // A false result means the code was handled (e.g. by a retry) and nothing else is sent
            if (!repository.checkResponse(bean.code, bean.message, RequestDispatchLambda(0, repository, password))) {
                return
            }
            repository.emitResponse(RechargeVipResponse())
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
