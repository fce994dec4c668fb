/*
 * Holds the paused state of SubjectsHandler.handleSubjects: result stores the resumed value, label
 * records progress, and resuming calls handleSubjects again with this object as its continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

public final class SubjectsHandlerContinuation extends ContinuationImpl {
    public SubjectsHandler L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final SubjectsHandler this$0;

    public SubjectsHandlerContinuation(SubjectsHandler subjectsHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = subjectsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, e.g. label 1 becomes 0x80000001, leaving the step bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSubjects(null, this);
    }
}
