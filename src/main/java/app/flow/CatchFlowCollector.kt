package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

public final class CatchFlowCollector<T : Any?>(
    private val upstream: OnCompletionFlow<T>,
    private val handler: suspend (FlowCollector<T>, Throwable?) -> Unit
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        // The handler runs after upstream ends: with the failure (which still reaches the caller
        // afterwards) or with no cause.
        upstream.onCompletion { cause -> handler(this, cause) }.collect(collector)
    }
}
