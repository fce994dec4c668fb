/*
 * Holds the resume state of ShareFetchTask.parseShareResponse. Each resume records the result,
 * sets label's sign bit and re-enters that method with a null first argument and this
 * continuation.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareFetchContinuation extends ContinuationImpl {
    public ShareFetchContinuation(ShareFetchTask shareFetchTask, Continuation continuation) {
        super(continuation);
        this.owner = shareFetchTask;
    }

    public Object result;

    public V_2 collector;

    public ShareFetchTask step;

    /**
     * Suspension point of parseShareResponse. Its sign bit is set by invokeSuspend on every
     * resume.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseShareResponse(null, this);
    }

    public final ShareFetchTask owner;
}
