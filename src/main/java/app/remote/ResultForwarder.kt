package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultForwarder(private val viewModel: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Shows loading whatever collector it receives, and never emits a value.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.emitEvent(LoadingState())
    }
}
