package app.remote

import com.ixnerix.yxt.bean.ResponseAiMessage
import json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 请求AI问询的响应包
 */
class AiChatResponseCollector(private val viewModel: AuthViewModel) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        parseResponse(value)
    }

    private suspend fun parseResponse(body: ResponseBody) {
        viewModel.emitState(LoadState.LoadingState)
        // This read is outside try, so a read failure escapes emit instead of becoming ErrorState.
        val jsonStr = body.string()
        try {
            val resp = JsonUtils.fromJson(ResponseAiMessage::class.java, jsonStr)

            // A non-numeric code makes toInt() throw, which ends in ErrorState. A failed check
            // emits no result.
            if (!AuthViewModel.checkResponse(viewModel, resp.code.toInt(), resp.message,
                    ViewModelAction(viewModel, 1))) {
                return
            }

            viewModel.emitResult(AiHistoryResponse((resp.data)))
        } catch (e: Exception) {
            viewModel.emitState(LoadState.ErrorState(e.toString()))
        }
    }
}
