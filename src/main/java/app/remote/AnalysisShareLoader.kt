package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.SubmitThreeCodes
import builders.FlowBuilders
import dispatch.DefaultDispatcher

// Runs the analysis share request with the current token and hands the response to the collector.
class AnalysisShareLoader(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository,
    private val reportType: Int,
    private val dateFrom: Int,
    private val dateTo: Int
) {

    suspend fun load() {
        val token = viewModel.getUserDataSource().getToken()
        // reportType and the two dates go to both the call and the collector. Keep them equal so
        // the check sees this request's parameters.
        val call = SubmitThreeCodes(dataSource, token, reportType, dateFrom, dateTo)
        val flow = FlowBuilders.flowOn(CoroutineRunner(call), DefaultDispatcher.io)
        val completion = ResultEmitSuspendSecond(viewModel)
        // Completion wraps the raw flow first, and the error handler wraps the completed flow.
        val completed = OnCompletionFlow(completion, flow)
        val errorHandler = ErrorEmitter(3, viewModel)
        val handled = OnErrorFlow(completed, errorHandler)
        val collector = AnalysisShareCollector(viewModel, reportType, dateFrom, dateTo)
        handled.collect(collector)
    }
}
