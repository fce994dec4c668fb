package app.remote;

import E4.e_2;
import G4.c_2;

/**
 * Holds the state of a suspended HomeNoticeCollector.emit call between suspension and
 * resumption.
 */
public final class ConfigContinuation extends c_2 {

    public final HomeNoticeCollector host;
    public Object cached;
    public Object value;
    public int stateFlags;

    public ConfigContinuation(HomeNoticeCollector flow, e_2 continuation) {
        super(continuation);
        this.host = flow;
    }

    @Override
    public final Object i(Object obj) {
        // Stored first so the re-entered call can read it.
        this.value = obj;
        // sign bit tells the host call that it is being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null.
        return this.host.emit(null, this);
    }
}
