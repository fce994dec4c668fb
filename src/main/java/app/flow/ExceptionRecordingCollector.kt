/*
 * Wraps a downstream collector so that any throwable from its emit is stored in the shared
 * reference, then rethrown unchanged.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public final class ExceptionRecordingCollector<T : Any?>(
    private val downstream: FlowCollector<T>,
    private val errorRef: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            errorRef.element = t
            throw t
        }
    }
}
