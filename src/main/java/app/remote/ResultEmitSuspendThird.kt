package app.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a request flow: emits the loading state.
 */
internal class ResultEmitSuspendThird(
    private val repository: AuthViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Emitted before the request starts, so loading shows while it waits.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        repository.emitEvent(LoadingState())
    }
}
