/*
 * Frame object that carries ClassTreeResponseHandler.emit across suspensions. It is chained to the
 * caller's continuation passed to the constructor, and invokeSuspend re-enters emit with it.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Suspension frame for ClassTreeResponseHandler.emit. It keeps the resumed
 * value and the step reached in label.
 */
public final class SuspendJob3Continuation extends ContinuationImpl {
    public V_2 body;
    public Object result;
    public int label;

    public final ClassTreeResponseHandler handler;
    public ClassTreeResponseHandler savedHandler;

    public SuspendJob3Continuation(ClassTreeResponseHandler classTreeResponseHandler,
                                   Continuation continuation) {
        super(continuation);
        this.handler = classTreeResponseHandler;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Stores whatever the resumed call produced, then flags label and re-enters emit.
        this.result = result;
        // Only the sign bit changes, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
