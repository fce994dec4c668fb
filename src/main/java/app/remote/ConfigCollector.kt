/*
 * Reads a config response body, parses it with Moshi into ResponseBeanGetConfig, and has the view
 * model check its code and message. Only a passing response reaches emitResponse as a
 * ConfigResponse holding the data. Exceptions raised inside the try are reported as ErrorState
 * events.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBeanGetConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ConfigCollector(
    private val repository: AuthViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // StatePair.second is emitted before the body is read, so it goes out even when parsing
        // later fails.
        repository.emitEvent(StatePair.second)
        val raw = (value as ResponseBody).string()
        try {
            // This adapter overload takes no annotations and a null field name, so Moshi returns
            // the plain class adapter; !! makes a null parse fail inside the try.
            val response = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter<ResponseBeanGetConfig>(ResponseBeanGetConfig::class.java, Util.NO_ANNOTATIONS, null)
                .fromJson(raw)!!
            val success = repository.checkResponse(
                response.code,
                response.message,
                ViewModelLaunchTask(repository, 7),
            )
            if (!success) {
                return
            }
            repository.emitResponse(ConfigResponse(response.data))
        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
