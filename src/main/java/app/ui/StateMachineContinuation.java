/*
 * A continuation for a suspending ActionDispatcher.dispatch call. When resumed, it stores the
 * result, flags the label and calls dispatch again with itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    /**
     * Holds the value passed to invokeSuspend.
     */
    public Object result;
    public VerifyCodeFragment continuationState;
    public int label;
    public final ActionDispatcher delegate;

    public StateMachineContinuation(ActionDispatcher actionDispatcher, Continuation continuation) {
        super(continuation);
        this.delegate = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption, and dispatch is given this continuation as its
        // state.
        return this.delegate.dispatch(null, this);
    }
}
