package app.remote

import kotlinx.coroutines.flow.FlowCollector

class SessionClearAction(
    private val service: AuthViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Only emits the loading state; no request is made and nothing goes to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        service.emitEvent(LoadingState())
    }
}
