/*
 * Holds the paused state of DoctorListParser.parseDoctorList: result stores the resumed value,
 * label records progress, and resuming calls parseDoctorList again with this object as its
 * continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.ResponseBody;

public final class DoctorListParserContinuation extends ContinuationImpl {
    public DoctorListParser L$0;
    public ResponseBody L$1;
    public Object result;
    public int label;
    public final DoctorListParser this$0;

    public DoctorListParserContinuation(DoctorListParser doctorListParser, Continuation continuation) {
        super(continuation);
        this.this$0 = doctorListParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, e.g. label 3 becomes 0x80000003, so the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseDoctorList(null, this);
    }
}
