/*
 * Parses a response body with Moshi into ResponseBean and passes code and message to the view
 * model's check, together with the mode, key and value this collector was built with. Only a
 * passing response reaches emitResponse, wrapped in ResponseSubmitFeedBack. Exceptions inside the
 * try become ErrorState events.
 */
package app.remote

import com.blankj.utilcode.util.ToastUtils
import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class BeanResponseCollector3(
    private val mode: Int,
    private val repository: AuthViewModel,
    private val key: String,
    private val `value`: String,
) : FlowCollector<Any?> {
    override suspend fun emit(body: Any?) {
        repository.emitEvent(StatePair.second)
        val raw = (body as ResponseBody).string()
        try {
            // A new Moshi instance is built on every emit; the !! turns a null parse result into
            // an exception, which the catch reports as an ErrorState.
            val response = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(raw)!!
            val success = repository.checkResponse(
                response.code,
                response.message,
                LaunchCoroutineAction8(mode, repository, key, `value`),
            )
            if (!success) {
                return
            }
            // The toast shows the server message only after the check passes, and before the
            // result is sent.
            ToastUtils.showShort(response.message)
            repository.emitResponse(ResponseSubmitFeedBack(response))
        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
