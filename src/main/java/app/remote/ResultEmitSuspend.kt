package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a request flow: emits the loading state.
 */
internal class ResultEmitSuspend(
    private val repository: AuthViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Runs before the request starts, so loading shows while it is pending.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        repository.emitEvent(LoadingState())
    }
}
