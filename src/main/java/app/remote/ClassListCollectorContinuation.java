package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

/**
 * Continuation for ClassListCollector.emit.
 */
public final class ClassListCollectorContinuation extends ContinuationImpl {
    public ClassListCollector L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final ClassListCollector this$0;

    public ClassListCollectorContinuation(ClassListCollector classListCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = classListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, stores the value, sets label's sign bit, and re-enters emit with
        // a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
