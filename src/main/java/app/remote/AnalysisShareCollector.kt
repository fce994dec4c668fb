package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseAnalysisShare
import network.ResponseBody
import util.JsonUtils

// Shows loading, parses the analysis share response and publishes the data or the error.
class AnalysisShareCollector(
    private val viewModel: AuthViewModel,
    private val reportType: Int,
    private val dateFrom: Int,
    private val dateTo: Int
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parseAnalysisShare(value)
    }

    suspend fun parseAnalysisShare(body: ResponseBody) {
        viewModel.emitState(UiState.Loading)
        val jsonString = body.string()
        try {
            val m = JsonUtils.fromJson(ResponseAnalysisShare::class.java, jsonString)
            val code = m.code.toInt()
            val msg = m.message
            // The check receives this request's reportType and date range, along with 0.
            val passed = viewModel.checkResponse(
                code, msg, CaseLauncher(viewModel, reportType, dateFrom, dateTo, 0)
            )
            if (passed) {
                val data = m.data
                // Only the inner data of the response's data is published, not the outer object.
                val inner = data.data
                viewModel.emitData(ResponseAnalysisShare2(inner))
            }
        } catch (e: Exception) {
            // Parse, conversion and check exceptions all end here as an Error state with the
            // exception text.
            viewModel.emitState(UiState.Error(e.toString()))
        }
    }
}
