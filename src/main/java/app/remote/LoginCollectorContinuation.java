/*
 * Holds the paused state of LoginCollector.collectLogin: result keeps the resumed value, label
 * records progress, and resuming calls collectLogin again with this object as its continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

public final class LoginCollectorContinuation extends ContinuationImpl {
    public LoginCollector L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final LoginCollector this$0;

    public LoginCollectorContinuation(LoginCollector loginCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = loginCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, e.g. label 1 becomes 0x80000001, so the lower bits still hold the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectLogin(null, this);
    }
}
