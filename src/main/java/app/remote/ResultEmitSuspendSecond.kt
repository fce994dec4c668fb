package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a request flow: emits the loading state.
 */
internal class ResultEmitSuspendSecond(
    private val repository: AuthViewModel,
) {
    /**
     * As the start action, shows loading before any response arrives.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        repository.emitResult(ShowLoadingState())
    }
}
