package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a request flow: emits the loading state.
 */
internal class ResultEmitSuspendFourth(
    private val repository: AuthViewModel,
) {
    /**
     * Runs first in the flow, so loading appears before the request is sent.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        repository.emitResult(ShowLoadingState())
    }
}
