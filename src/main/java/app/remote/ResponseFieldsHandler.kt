/*
 * Reads a response body and parses it with Moshi into a plain ResponseBean. It lets checkResponse
 * judge the code and message, and on success emits an empty ResponseSubmitCertification. The
 * stored constructor values are used only to build the LaunchCoroutineAction7 handed to
 * checkResponse.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * param4 is the only Int. All nine values go unchanged, in declaration order, into
 * LaunchCoroutineAction7.
 */
class ResponseFieldsHandler(
    private val repository: AuthViewModel,
    private val param1: String,
    private val param2: String,
    private val param3: String,
    private val param4: Int,
    private val param5: String,
    private val param6: String,
    private val param7: String,
    private val param8: String,
    private val param9: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val json = (value as ResponseBody).string()
        try {
            // Only the bean's code and message are read. A null parse throws at !! and ends as
            // ErrorState.
            val bean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(json)!!
            if (!repository.checkResponse(bean.code, bean.message,
                    LaunchCoroutineAction7(
                        repository, param1, param2, param3, param4, param5, param6, param7, param8, param9
                    )
                )
            ) {
                return
            }
            // Sent only when checkResponse returns true.
            repository.emitResponse(ResponseSubmitCertification())
        } catch (e: Exception) {
            // e.toString() carries the exception's class name as well as its message.
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
