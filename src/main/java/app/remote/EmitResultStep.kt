/*
 * Flow start action that emits LoadingState on repo and leaves the collector unused.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

internal class EmitResultStep(private val repo: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        repo.emitEvent(LoadingState())
    }
}
