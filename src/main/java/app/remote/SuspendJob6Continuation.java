/*
 * Frame object chained to the caller's continuation; each resumption saves the outcome and calls
 * RegionListCollector.emit again with this frame.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Suspension frame for RegionListCollector.emit. It holds the resumed value and the step
 * in label.
 */
public final class SuspendJob6Continuation extends ContinuationImpl {
    public V_2 body;
    public Object result;
    public int label;

    /**
     * Set once in the constructor; the collector whose emit is re-entered.
     */
    public final RegionListCollector handler;
    public RegionListCollector savedHandler;

    public SuspendJob6Continuation(RegionListCollector regionListCollector,
                                   Continuation continuation) {
        super(continuation);
        this.handler = regionListCollector;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit is added, so label 2 becomes 0x80000002 with the step intact.
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
