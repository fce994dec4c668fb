package app.flow

import app.flow2.CollectorScope
import kotlin.coroutines.coroutineContext

public final class OnCompletionFlow<T : Any?>(
    private val action: suspend (FlowCollector<T>) -> Unit,
    private val upstream: Flow<T>
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        val scope = CollectorScope(collector, coroutineContext)
        try {
            // The action runs first; if it throws, upstream is never collected.
            action(scope)
        } catch (t: Throwable) {
            scope.release()
            throw t
        }
        // The scope is released before upstream collection starts.
        scope.release()
        upstream.collect(collector)
    }
}
