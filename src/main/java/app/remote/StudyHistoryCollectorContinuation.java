/*
 * Holds the paused state of StudyHistoryCollector.collectStudyHistory: result keeps the resumed
 * value, label records progress, and resuming calls collectStudyHistory again with this object as
 * its continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

public final class StudyHistoryCollectorContinuation extends ContinuationImpl {
    public StudyHistoryCollector L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final StudyHistoryCollector this$0;

    public StudyHistoryCollectorContinuation(StudyHistoryCollector studyHistoryCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = studyHistoryCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, e.g. label 2 becomes 0x80000002, so the lower bits keep the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectStudyHistory(null, this);
    }
}
