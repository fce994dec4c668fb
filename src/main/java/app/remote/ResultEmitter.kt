package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(private val r: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * The input is ignored, and every call emits a new LoadingState.
     */
    override suspend fun invoke(input: FlowCollector<Any?>) {
        r.emitEvent(LoadingState())
    }

}
