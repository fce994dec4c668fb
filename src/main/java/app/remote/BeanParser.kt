/*
 * Reads a response body as text and parses it with Moshi into ResponseBean. Its code and message
 * go to repo.checkResponse together with a DispatchLambda built from this parser's code.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class BeanParser(
    private val repo: AuthViewModel,
    private val code: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handleBean(value as ResponseBody)

    private suspend fun handleBean(e: ResponseBody) {
        // This goes out before the body is read, so it is emitted even when parsing fails.
        repo.emitEvent(StatePair.second)
        val key = e.string()
        try {
            val keyValue = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBean::class.java)
                .fromJson(key)!!
            // The result of checkResponse is not used, and no response object is passed to
            // emitResponse here.
            repo.checkResponse(keyValue.code, keyValue.message, DispatchLambda(repo, code, 7))
        } catch (type: java.lang.Exception) {
            repo.emitEvent(ErrorState(type.toString()))
        }
    }
}
