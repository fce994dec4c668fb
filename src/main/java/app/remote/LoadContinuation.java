package app.remote;

import E4.e_2;
import G4.c_2;
import k5.V_2;

/**
 * Holds the state of a suspended emit call between suspension and resumption.
 */
public final class LoadContinuation extends c_2 {

    public final PrescriptionRecordParser host;
    public PrescriptionRecordParser cachedHost;
    public V_2 flowValue;
    public Object value;
    public int stateFlags;

    public LoadContinuation(PrescriptionRecordParser executor, e_2 continuation) {
        super(continuation);
        this.host = executor;
    }

    @Override
    public final Object i(Object obj) {
        // The delivered result is stored first so the re-entered call can read it.
        this.value = obj;
        // sign bit tells the host call that it is being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null; inputs come from this object.
        return this.host.emit(null, this);
    }
}
