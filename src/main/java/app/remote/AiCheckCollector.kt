/*
 * Turns the AI-check response body into view-model events: a state is announced, the JSON is
 * parsed with Gson, the view model judges code and message, and only on success is the returned id
 * stored and a result emitted.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.bean.ResponseCreateAiCheck
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class AiCheckCollector(
    private val repository: AuthViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        // The cast sits outside the try, so a non-ResponseBody value throws without becoming an
        // ErrorState; a code that is not numeric fails in toInt inside the try and is reported.
        val raw = (value as ResponseBody).string()
        try {
            val response = GsonUtils.fromJson(raw, ResponseCreateAiCheck::class.java)
            val success = repository.checkResponse(
                response.code.toInt(),
                response.message,
                ViewModelLaunchTask(repository, 3),
            )
            if (!success) {
                return
            }
            // Keep the id of the created check for later requests.
            AppGlobals.inquiryId = response.data.id.toInt()
            repository.emitResponse(ResponseCreateAiCheck2())
        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
