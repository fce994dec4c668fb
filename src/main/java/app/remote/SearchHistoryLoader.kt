package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.KeyOnlyCall
import builders.FlowBuilders
import dispatch.DefaultDispatcher

// Runs the search history request with the current token and hands the response to the collector.
class SearchHistoryLoader(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository
) {

    suspend fun load() {
        // The token is read when load runs, not when the loader is built.
        val token = viewModel.getUserDataSource().getToken()
        val call = KeyOnlyCall(dataSource, token)
        val flow = FlowBuilders.flowOn(CoroutineRunner(call), DefaultDispatcher.io)
        val completion = ResultEmitSuspend(viewModel)
        // Completion wraps the raw flow first, and the error handler wraps the completed flow.
        // Keep this order when adding stages.
        val completed = OnCompletionFlow(completion, flow)
        val errorHandler = ErrorCatchingLambda(22, viewModel)
        val handled = OnErrorFlow(completed, errorHandler)
        val collector = SearchHistoryCollector(viewModel)
        handled.collect(collector)
    }
}
