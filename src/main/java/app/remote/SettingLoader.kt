package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.FetchTopicCoroutine
import builders.FlowBuilders
import dispatch.DefaultDispatcher

// Runs the setting request with the current token and hands the response to the collector.
class SettingLoader(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository
) {

    suspend fun load() {
        // The token is read on each load call.
        val token = viewModel.getUserDataSource().getToken()
        val call = FetchTopicCoroutine(dataSource, token)
        val flow = FlowBuilders.flowOn(CoroutineRunner(call), DefaultDispatcher.io)
        val completion = ResultEmitSuspendThird(viewModel)
        // Completion is attached to the raw flow before the error handler wraps it. Keep this
        // nesting when adding stages.
        val completed = OnCompletionFlow(completion, flow)
        val errorHandler = ErrorEmitter(27, viewModel)
        val handled = OnErrorFlow(completed, errorHandler)
        val collector = SettingCollector(viewModel)
        handled.collect(collector)
    }
}
