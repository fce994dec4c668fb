package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.SubmitAiCheck2
import builders.FlowBuilders
import dispatch.DefaultDispatcher

// Runs the request with the current token and hands the response to the collector.
class TokenFlowFetcher(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository,
    private val type: Int
) {

    suspend fun fetch() {
        // The token is read once per fetch, at call time.
        val token = viewModel.getUserDataSource().getToken()
        val call = SubmitAiCheck2(dataSource, token, type)
        val flow = FlowBuilders.flowOn(CoroutineRunner(call), DefaultDispatcher.io)
        val completion = SessionCheckLambda(viewModel)
        // The completion stage wraps the raw flow, and the error handler wraps that result. Keep
        // this nesting when adding stages.
        val completed = OnCompletionFlow(completion, flow)
        val errorHandler = ErrorHandlerContinuation(2, viewModel)
        val handled = OnErrorFlow(completed, errorHandler)
        // The same type goes to the call and the collector.
        val collector = AiCheckResponseCollector2(viewModel, type)
        handled.collect(collector)
    }
}
