/*
 * Holds the paused state of the static AuthViewModel.refreshToken: result keeps the resumed value,
 * label records progress, and resuming passes the view model and this object back to refreshToken.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {
    public AuthViewModel L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AuthViewModel this$0;

    public RefreshTokenContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, e.g. label 1 becomes 0x80000001, leaving the step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.refreshToken(this.this$0, this);
    }
}
