package app.remote;

import E4.e_2;
import G4.c_2;
import k5.V_2;

/**
 * Holds the state of a suspended PatientListCollector.emit call between suspension and
 * resumption.
 */
public final class VersionContinuation extends c_2 {

    public final PatientListCollector host;
    public PatientListCollector cachedHost;
    public V_2 flowValue;
    public Object value;
    public int stateFlags;

    public VersionContinuation(PatientListCollector flow, e_2 continuation) {
        super(continuation);
        this.host = flow;
    }

    @Override
    public final Object i(Object obj) {
        // Stored first so the re-entered call can read it.
        this.value = obj;
        // sign bit tells the host call that it is being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null; inputs come from this object.
        return this.host.emit(null, this);
    }
}
