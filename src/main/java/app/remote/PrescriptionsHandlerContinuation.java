/*
 * Holds the paused state of PrescriptionsHandler.handlePrescriptions: result stores the resumed
 * value, label records progress, and resuming calls handlePrescriptions again with this object as
 * its continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

public final class PrescriptionsHandlerContinuation extends ContinuationImpl {
    public PrescriptionsHandler L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final PrescriptionsHandler this$0;

    public PrescriptionsHandlerContinuation(PrescriptionsHandler prescriptionsHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = prescriptionsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, e.g. label 2 becomes 0x80000002, and the step in the lower
        // bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlePrescriptions(null, this);
    }
}
