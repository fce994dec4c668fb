package app.remote

import kotlinx.coroutines.flow.FlowCollector

internal class EmitSecondaryStep(private val repo: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Only the loading state is emitted; nothing goes to the collector.
        repo.emitEvent(LoadingState())
    }
}
