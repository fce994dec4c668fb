/*
 * Turns one raw HTTP body from the analysis share request into view model events: the body is read
 * as text, parsed with Gson, and its code and message go to checkResponse before the inner data is
 * published.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseAnalysisShare
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Hides loading, parses the analysis share response and publishes the data or the error.
class AnalysisShareCollector(
    private val viewModel: AuthViewModel,
    private val reportType: Int,
    private val dateFrom: Int,
    private val dateTo: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a ResponseBody throws a ClassCastException here, outside the try
        // below.
        parseAnalysisShare(value as ResponseBody)
    }

    suspend fun parseAnalysisShare(body: ResponseBody) {
        viewModel.emitEvent(StatePair.second)
        val jsonString = body.string()
        try {
            val m = GsonUtils.fromJson(jsonString, ResponseAnalysisShare::class.java)
            // A non-numeric code throws here and ends as an ErrorState.
            val code = m.code.toInt()
            val msg = m.message
            val passed = viewModel.checkResponse(
                code, msg, CaseLauncher(viewModel, reportType, dateFrom, dateTo, 0)
            )
            if (passed) {
                val data = m.data
                val inner = data.data
                viewModel.emitResponse(ResponseAnalysisShare2(inner))
            }
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
