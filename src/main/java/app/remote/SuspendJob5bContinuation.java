/*
 * Suspension frame for BeanResponseCollector4.collectResponse. It holds the resumed value in
 * result and the step in label, and each resumption re-enters that method with this frame.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class SuspendJob5bContinuation extends ContinuationImpl {
    public V_2 body;
    public Object result;
    public int label;

    public final BeanResponseCollector4 handler;
    public BeanResponseCollector4 savedHandler;

    public SuspendJob5bContinuation(BeanResponseCollector4 beanResponseCollector4,
                                    Continuation continuation) {
        super(continuation);
        this.handler = beanResponseCollector4;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORs in Integer.MIN_VALUE, raising only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.handler.collectResponse(null, this);
    }
}
