package app.remote;

import E4.e_2;
import G4.c_2;

/**
 * Holds the state of a suspended emit call between suspension and resumption.
 */
public final class SubmitContinuation extends c_2 {

    public final BannerParser host;
    public Object cached;
    public Object value;
    public int stateFlags;

    public SubmitContinuation(BannerParser networkRequest, e_2 continuation) {
        super(continuation);
        this.host = networkRequest;
    }

    @Override
    public final Object i(Object obj) {
        // Stored before re-entry so the resumed call can read it.
        this.value = obj;
        // sign bit tells the host call that it is being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null; inputs come from this object.
        return this.host.emit(null, this);
    }
}
