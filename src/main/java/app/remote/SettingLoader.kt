package app.remote

import app.net.ApiRepository
import app.net.fetchTopicCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Runs the setting request with the current token and hands the response to the collector.
class SettingLoader(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository
) {

    suspend fun load() {
        // The token is read on each load call.
        val token = viewModel.userDataSource.getToken()
        val flow = flow { fetchTopicCoroutine(dataSource, token) }.flowOn(Dispatchers.IO)
        val completion = ResultEmitSuspendThird(viewModel)
        // The start action is attached to the raw flow before the error handler wraps it. Keep
        // this nesting when adding stages.
        val completed = flow.onStart(completion)
        val errorHandler = ErrorEmitter(27, viewModel)
        val handled = completed.catch(errorHandler)
        val collector = SettingCollector(viewModel)
        handled.collect(collector)
    }
}
