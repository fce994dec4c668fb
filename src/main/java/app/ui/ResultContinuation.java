/*
 * A continuation for the suspending UserInfoCollector2.handleUserState. When it is resumed, it
 * stores the result, marks itself as resumed in label, and calls handleUserState again with a null
 * first argument and itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public UserInfoCollector2 delegate;
    public Object result;
    public int label;
    public final UserInfoCollector2 collector;

    public ResultContinuation(UserInfoCollector2 userInfoCollector2, Continuation continuation) {
        super(continuation);
        this.collector = userInfoCollector2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handleUserState that it is being re-entered with this continuation
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleUserState(null, this);
    }
}
