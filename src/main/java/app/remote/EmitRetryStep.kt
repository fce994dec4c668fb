/*
 * Invoking it emits LoadingState on repo and never touches the collector argument.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

internal class EmitRetryStep(private val repo: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        repo.emitEvent(LoadingState())
    }
}
