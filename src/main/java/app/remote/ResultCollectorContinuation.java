/*
 * Holds the paused state of ResultCollector.collect: result keeps the resumed value, label records
 * progress, and resuming calls collect again with this object as its continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

public final class ResultCollectorContinuation extends ContinuationImpl {
    public ResultCollector L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final ResultCollector this$0;

    public ResultCollectorContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, e.g. label 1 becomes 0x80000001, so the step in the lower bits stays
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
