/*
 * Handles a flow error by emitting StatePair.second unless t is 3, then always an ErrorState with
 * the exception text.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerContinuation(private  val t: Int, private val r: AuthViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, ex: Throwable) {
        if (t != 3) {
            r.emitEvent(StatePair.second)
        }

        r.emitEvent(ErrorState("${ex}"))
    }

}
