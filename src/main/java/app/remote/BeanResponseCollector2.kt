/*
 * Collects the avatar-upload response body and parses it into ResponseBean with Moshi's Kotlin
 * reflection adapter. On success it emits ResponseModifyAvatar; parse errors become ErrorState.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseCollector2(private val viewModel: AuthViewModel, private val avatar: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        parseResponse(value as ResponseBody)
    }

    private suspend fun parseResponse(body: ResponseBody) {
        // StatePair.second is emitted before the body is read, so it is sent even when reading or
        // parsing then fails.
        viewModel.emitEvent(StatePair.second)
        val jsonStr = body.string()
        try {
            // A new Moshi instance is built for each response. The !! turns a null JSON result
            // into an exception that the catch reports as ErrorState.
            val resp = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(jsonStr)!!
            // On a failed check, avatar goes to RequestDispatchLambda and no ResponseModifyAvatar
            // is emitted.
            if (!viewModel.checkResponse(resp.code, resp.message,
                    RequestDispatchLambda(1, viewModel, avatar))) {
                return
            }
            viewModel.emitResponse(ResponseModifyAvatar(resp))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
