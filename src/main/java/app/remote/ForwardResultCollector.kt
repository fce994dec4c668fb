package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ForwardResultCollector internal constructor(
    private val repository: AuthViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Only shows loading; nothing goes to the collector.
        repository.emitEvent(LoadingState())
    }

}
