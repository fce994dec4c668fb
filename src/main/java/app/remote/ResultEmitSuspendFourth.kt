package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a request flow: emits the loading state.
 */
internal class ResultEmitSuspendFourth(
    private val repository: AuthViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Runs first in the flow, so loading appears before the request is sent.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        repository.emitEvent(LoadingState())
    }
}
