package app.remote

import kotlinx.coroutines.flow.FlowCollector

class SessionCheckLambda(private val repository: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The collector stays unused; the loading state goes straight to repository.
        repository.emitEvent(LoadingState())
    }
}
