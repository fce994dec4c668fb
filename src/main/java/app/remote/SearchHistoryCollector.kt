package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseBeanSearchHistory
import config.JsonConfig
import network.ResponseBody
import parser.JsonParser
import types.JsonType

// Shows loading, parses the search history response and publishes the data or the error.
class SearchHistoryCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parseSearchHistory(value)
    }

    suspend fun parseSearchHistory(body: ResponseBody) {
        viewModel.emitState(UiState.Loading)
        // The body is read before the try, so a failure while reading it is not turned into an
        // Error state.
        val jsonString = body.string()
        try {
            val adapter = JsonParser(JsonConfig(4))
                .adapter(ResponseBeanSearchHistory::class.java, JsonType.EMPTY, null)
            val history = adapter.fromJson(jsonString)
            val code = history.code
            val message = history.message
            // Data is published only when checkResponse passes; otherwise this collector emits
            // nothing after Loading.
            val passed = viewModel.checkResponse(code, message, CertificationValidator(viewModel, 14))
            if (passed) {
                val data = history.data
                viewModel.emitData(SearchHistoryResponse(data))
            }
        } catch (e: Exception) {
            // Any exception from parsing or the check becomes an Error state holding the exception
            // text.
            viewModel.emitState(UiState.Error(e.toString()))
        }
    }
}
