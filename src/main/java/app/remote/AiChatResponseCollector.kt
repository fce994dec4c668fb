/*
 * Collects a flow's raw ResponseBody and parses it with Gson as ResponseAiMessage. A response
 * whose status fails checkResponse stops there; otherwise the view model gets an AiHistoryResponse
 * built from its data.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseAiMessage
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 请求AI问询的响应包
 */
class AiChatResponseCollector(private val viewModel: AuthViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        parseResponse(value as ResponseBody)
    }

    private suspend fun parseResponse(body: ResponseBody) {
        viewModel.emitEvent(StatePair.second)
        // The body is read outside the try, so a read failure is not turned into ErrorState. A
        // non-numeric code makes toInt throw inside the try, which reports it as ErrorState.
        val jsonStr = body.string()
        try {
            val resp = GsonUtils.fromJson(jsonStr, ResponseAiMessage::class.java)

            if (!viewModel.checkResponse(resp.code.toInt(), resp.message,
                    ViewModelLaunchTask(viewModel, 1))) {
                return
            }

            viewModel.emitResponse(AiHistoryResponse((resp.data)))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
