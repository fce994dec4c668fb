package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

public final class OnErrorFlow<T : Any?>(
    private val source: OnCompletionFlow<T>,
    private val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        // The handler runs only when upstream fails, and it may still emit.
        source.catch { error -> handler(this, error) }.collect(collector)
    }
}
