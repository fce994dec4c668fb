package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitter(
    private val variant: Int,
    private val sink: AuthViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(flowcollector: FlowCollector<Any?>, error: Throwable): Unit {
        // Variants 11 and 23 report only the error; all others emit the empty state first
        if (variant != 11 && variant != 23) {
            sink.emitEvent(StatePair.second)
        }
        // toString gives the exception class name plus its message, so errors without a message
        // still read meaningfully.
        val err = ErrorState(error.toString())
        sink.emitEvent(err)
    }
}
