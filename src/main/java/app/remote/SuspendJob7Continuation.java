/*
 * Frame object chained to the caller's continuation given to the constructor; invokeSuspend saves
 * each resumed outcome and calls BeanResponseCollector3.emit again with this frame.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Suspension frame for BeanResponseCollector3.emit. It keeps the resumed value and the step
 * in label.
 */
public final class SuspendJob7Continuation extends ContinuationImpl {
    public V_2 body;
    public Object result;
    public int label;

    /**
     * Set once in the constructor; the collector whose emit is re-entered.
     */
    public final BeanResponseCollector3 handler;
    public BeanResponseCollector3 savedHandler;

    public SuspendJob7Continuation(BeanResponseCollector3 beanResponseCollector3,
                                   Continuation continuation) {
        super(continuation);
        this.handler = beanResponseCollector3;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Raises only the sign bit and keeps the step, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
