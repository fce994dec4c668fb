package app.remote;

public abstract class BaseViewModel extends androidx.lifecycle.d0_2 {
    public final Y4.E_2 events;
    public final A4.g_2 stateLazy;
    public final Y4.E_2 requests;
    public final A4.g_2 stateFlowLazy;
    public final X4.c_2 effects;

    /**
     * Every field is assigned before the collector receives this, so the collector never sees an
     * unset field.
     */
    public BaseViewModel() {
        this.events = Y4.F_2.a(1, 2, 2);
        this.stateLazy = new A4.g_2(new ThunkSupplier(this, 2));
        this.requests = Y4.F_2.a(0, 0, 7);
        this.stateFlowLazy = new A4.g_2(new ThunkSupplier(this, 1));
        this.effects = Q1.e_2.a(0, 0, 7);
        e2.a_2.P(androidx.lifecycle.X_2.e(this), null, new ChannelCollector(this, null), 3);
    }

    public abstract void handleRequest(Action action);

    /**
     * A COROUTINE_SUSPENDED result is passed through untouched, and any other result becomes unit.
     */
    public final Object emitResponse(ApiResponse apiResponse, E4.e_2 continuation) {
        Object result = this.requests.h(apiResponse, continuation);
        return result == F4.a_2.COROUTINE_SUSPENDED ? result : A4.j_2.a;
    }

    public final Object emitEvent(UiState uiState, E4.e_2 continuation) {
        Object result = this.events.h(uiState, continuation);
        return result == F4.a_2.COROUTINE_SUSPENDED ? result : A4.j_2.a;
    }

    /**
     * Each call starts its own FlowStarter, and repeated identical requests are not merged.
     */
    public final void dispatch(ApiRequest apiRequest) {
        e2.a_2.P(androidx.lifecycle.X_2.e(this), null, new FlowStarter(this, apiRequest, null), 3);
    }

    public final Y4.B_2 getState() {
        return (Y4.B_2) this.stateFlowLazy.getValue();
    }
}
