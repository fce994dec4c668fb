package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for emit. owner is final and set before any resume.
 */
public final class VersionCheckContinuation extends ContinuationImpl {
    public VersionCheckContinuation(VersionCheckHandler versionCheckHandler, Continuation continuation) {
        super(continuation);
        this.owner = versionCheckHandler;
    }

    public Object result;

    public V_2 collector;

    public VersionCheckHandler step;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final VersionCheckHandler owner;
}
