/*
 * Frame object chained to the caller's continuation given to the constructor. Each time a
 * suspended call resumes, invokeSuspend records the outcome and re-enters
 * CertificationResponseHandler.emit with this frame.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Suspension frame for CertificationResponseHandler.emit. It holds the
 * resumed value and the step reached in label.
 */
public final class SuspendJob4Continuation extends ContinuationImpl {
    public V_2 body;
    public Object result;
    public int label;

    /**
     * Fixed at construction; it is the object whose emit is re-entered on resumption.
     */
    public final CertificationResponseHandler handler;
    public CertificationResponseHandler savedHandler;

    public SuspendJob4Continuation(CertificationResponseHandler certificationResponseHandler,
                                   Continuation continuation) {
        super(continuation);
        this.handler = certificationResponseHandler;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORs in Integer.MIN_VALUE, so label 2 becomes 0x80000002 with the step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
