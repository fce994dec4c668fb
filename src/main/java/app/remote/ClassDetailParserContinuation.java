/*
 * Holds the paused state of ClassDetailParser.parseClassDetail: result keeps the resumed value,
 * label records progress, and resuming calls parseClassDetail again with this object as its
 * continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

public final class ClassDetailParserContinuation extends ContinuationImpl {
    public ClassDetailParser L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final ClassDetailParser this$0;

    public ClassDetailParserContinuation(ClassDetailParser classDetailParser, Continuation continuation) {
        super(continuation);
        this.this$0 = classDetailParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, e.g. label 2 becomes 0x80000002, so the step number in the lower
        // bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseClassDetail(null, this);
    }
}
