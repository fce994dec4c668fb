package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a request flow: emits the loading state.
 */
internal class ResultEmitSuspendSecond(
    private val repository: AuthViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * As the start action, shows loading before any response arrives.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        repository.emitEvent(LoadingState())
    }
}
