package app.remote

import app.net.ApiRepository
import app.net.submitAiCheck2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Runs the request with the current token and hands the response to the collector.
class TokenFlowFetcher(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository,
    private val type: Int
) {

    suspend fun fetch() {
        // The token is read once per fetch, at call time.
        val token = viewModel.userDataSource.getToken()
        val flow = flow { submitAiCheck2(dataSource, token, type) }.flowOn(Dispatchers.IO)
        val completion = SessionCheckLambda(viewModel)
        // The start stage wraps the raw flow, and the error handler wraps that result. Keep
        // this nesting when adding stages.
        val completed = flow.onStart(completion)
        val errorHandler = ErrorHandlerContinuation(2, viewModel)
        val handled = completed.catch(errorHandler)
        // The same type goes to the call and the collector.
        val collector = AiCheckResponseCollector2(viewModel, type)
        handled.collect(collector)
    }
}
