/*
 * Runs the stored action against the collector before upstream's first value and then forwards
 * upstream, so the action can emit values ahead of it.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

public final class OnCompletionFlow<T : Any?>(
    private val action: suspend (FlowCollector<T>) -> Unit,
    private val upstream: Flow<T>
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        upstream.onStart(action).collect(collector)
    }
}
