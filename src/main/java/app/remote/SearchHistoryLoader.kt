package app.remote

import app.net.ApiRepository
import app.net.KeyOnlyCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Runs the search history request with the current token and hands the response to the collector.
class SearchHistoryLoader(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository
) {

    suspend fun load() {
        // The token is read when load runs, not when the loader is built.
        val token = viewModel.userDataSource.getToken()
        val call = KeyOnlyCall(dataSource, token)
        val flow = flow { call(this) }.flowOn(Dispatchers.IO)
        val completion = ResultEmitSuspend(viewModel)
        // The start action wraps the raw flow first, and the error handler wraps that flow.
        // Keep this order when adding stages.
        val completed = flow.onStart(completion)
        val errorHandler = ErrorCatchingLambda(22, viewModel)
        val handled = completed.catch(errorHandler)
        val collector = SearchHistoryCollector(viewModel)
        handled.collect(collector)
    }
}
