package app.remote;

import E4.e_2;
import G4.c_2;
import k5.V_2;

/**
 * Holds the state of a suspended emit call between suspension and resumption.
 */
public final class ShareContinuation extends c_2 {

    public final BeanParser host;
    public BeanParser cachedHost;
    public V_2 flowValue;
    public Object value;
    public int stateFlags;

    public ShareContinuation(BeanParser responseProcessor, e_2 continuation) {
        super(continuation);
        this.host = responseProcessor;
    }

    @Override
    public final Object i(Object obj) {
        // Stored before re-entry so the resumed call can read the delivered result.
        this.value = obj;
        // sign bit tells the host call that it is being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null.
        return this.host.emit(null, this);
    }
}
