package app.remote

import kotlinx.coroutines.flow.FlowCollector

class SessionRefreshAction(
    private val service: AuthViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Only emits the loading state; no request is made.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        service.emitEvent(LoadingState())
    }
}
