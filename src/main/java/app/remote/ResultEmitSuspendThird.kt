package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a request flow: emits the loading state.
 */
internal class ResultEmitSuspendThird(
    private val repository: AuthViewModel,
) {
    /**
     * Emitted before the request starts, so loading shows while it waits.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        repository.emitResult(ShowLoadingState())
    }
}
