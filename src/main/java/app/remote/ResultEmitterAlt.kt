package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultEmitterAlt(private val r: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Ignores its input and always emits a new loading state.
     */
    override suspend fun invoke(input: FlowCollector<Any?>) {
        r.emitEvent(LoadingState())
    }

}
