/*
 * Frame object chained to the caller's continuation; invokeSuspend records each resumed outcome
 * and calls BeanResponseCollector2.emit again with this frame.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Suspension frame for BeanResponseCollector2.emit. It keeps the resumed value and the
 * step in label.
 */
public final class SuspendJob5Continuation extends ContinuationImpl {
    public V_2 body;
    public Object result;
    public int label;

    /**
     * Set once in the constructor; the collector whose emit is re-entered.
     */
    public final BeanResponseCollector2 handler;
    public BeanResponseCollector2 savedHandler;

    public SuspendJob5Continuation(BeanResponseCollector2 beanResponseCollector2,
                                   Continuation continuation) {
        super(continuation);
        this.handler = beanResponseCollector2;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Raises only the sign bit and keeps the step, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
