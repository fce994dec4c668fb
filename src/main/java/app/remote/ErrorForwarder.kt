/*
 * A flow callback that ignores its collector and only emits LoadState.CompleteState.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ErrorForwarder(private val viewModel: AuthViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.emitState(LoadState.CompleteState)
    }
}
