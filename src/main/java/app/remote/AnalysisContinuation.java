package app.remote;

import E4.e_2;
import G4.c_2;
import k5.V_2;

/**
 * Holds the state of a suspended emit call between suspension and resumption.
 */
public final class AnalysisContinuation extends c_2 {

    public final CertificationParser host;
    public CertificationParser cachedHost;
    public V_2 flowValue;
    public Object value;
    public int stateFlags;

    public AnalysisContinuation(CertificationParser networkCall, e_2 continuation) {
        super(continuation);
        this.host = networkCall;
    }

    @Override
    public final Object i(Object obj) {
        // The delivered result is stored first so the re-entered call can read it.
        this.value = obj;
        // sign bit tells the host call that it is being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The host is re-entered with null as its first argument and this object as its state.
        return this.host.emit(null, this);
    }
}
