package app.flow

import app.flow2.CollectorScope
import app.ui.ErrorBlock
import kotlin.coroutines.coroutineContext

public final class CatchFlowCollector<T : Any?>(
    private val upstream: OnCompletionFlow<T>,
    private val handler: ErrorBlock
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            V4.w_2.b(OpenLinkAction(t), handler, t)
            // Rethrow after the handler call so the failure still reaches the caller.
            throw t
        }
        // Upstream finished normally: run the handler with no cause.
        val scope = CollectorScope(collector, coroutineContext)
        try {
            handler(scope, null)
        } catch (t: Throwable) {
            // The scope is released on both paths before any handler failure propagates.
            scope.release()
            throw t
        }
        scope.release()
    }
}
