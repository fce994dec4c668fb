/*
 * Parses a raw response body with Gson into a ResponseAiCheck and, when the view model's
 * checkResponse accepts its code and message, stores its content in AppGlobals.diagnosis and emits
 * an AiCheckResponse.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.bean.ResponseAiCheck
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector

class AiCheckResponseCollector(private val r: AuthViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        r.emitEvent(StatePair.second)
        // The cast and body read happen before the try, so their exceptions leave this method
        // instead of becoming an ErrorState.
        val responseStr = (value as ResponseBody).string()
        try {
            val response = GsonUtils.fromJson(responseStr, ResponseAiCheck::class.java)!!
            val code = response.code
            val msg = response.message
            if (r.checkResponse(code, msg, ViewModelLaunchTask(r, 0))) {
                val aiCheck = response.data
                val dataStr = aiCheck.content
                AppGlobals.diagnosis = dataStr
                r.emitResponse(AiCheckResponse())
            }
        } catch (e: Exception) {
            // A null Gson result fails at the !! and ends up here as an ErrorState.
            r.emitEvent(ErrorState("${e}"))
        }
    }

}
