/*
 * A suspend function object that ignores its collector and only emits a LoadingState event through
 * the view model.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultDispatchFlow(private val repository: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) { repository.emitEvent(LoadingState()) }
}
