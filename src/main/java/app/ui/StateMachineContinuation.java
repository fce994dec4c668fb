package app.ui;

import app.coroutines.ContinuationHandle;
import app.coroutines.base.ContinuationBase;

/**
 * Continuation for ActionDispatcher.dispatch. It stores the resumed result and re-enters dispatch
 * with itself.
 */
public final class StateMachineContinuation extends ContinuationBase {
    public Object result;
    public VerifyCodeFragment continuationState;
    public int label;
    public final ActionDispatcher delegate;

    public StateMachineContinuation(ActionDispatcher actionDispatcher, ContinuationHandle continuation) {
        this.delegate = actionDispatcher;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.delegate.dispatch(null, this);
    }
}
