package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultForwarder(private val viewModel: AuthViewModel) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Emits CompleteState whatever collector it receives, and never emits a value.
     */
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.emitState(LoadState.CompleteState)
    }
}
