package app.remote

import kotlinx.coroutines.flow.FlowCollector

// Publishes the loading state; the collector itself is not used.
class ResultEmitter2(
    private val viewModel: AuthViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Ignores the collector because it never emits to it.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.emitEvent(LoadingState())
    }
}
