/*
 * Base view model that publishes results through shared flows and a channel, and runs requests as
 * coroutines. `dispatch` starts one `FlowStarter` coroutine in `viewModelScope` for each
 * `ApiRequest`. `emitResponse` pushes into `requests` and `emitEvent` pushes into `events`. Both
 * flows are read through lazies built once on first `getValue`, and `getState` reads
 * `stateFlowLazy`. The constructor also starts a coroutine running
 * `ChannelCollectorKt.collectEffects`, which lives until the scope is cancelled. Subclasses supply
 * `handleRequest` for `Action` values.
 */
package app.remote;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Replay 1 with `DROP_OLDEST`, so `emit` never suspends, a new collector first receives the
     * latest `UiState`, and a second emit pushes the first out of the buffer.
     */
    public final MutableSharedFlow<UiState> events;
    public final Lazy<SharedFlow<UiState>> stateLazy;
    /**
     * No replay, no extra buffer and `SUSPEND`: `emit` waits until every current subscriber has
     * taken the value, and a value emitted while nobody collects is lost.
     */
    public final MutableSharedFlow<ApiResponse> requests;
    public final Lazy<SharedFlow<ApiResponse>> stateFlowLazy;
    /**
     * Capacity 0 makes this a rendezvous channel: a send suspends until a receiver takes the
     * element.
     */
    public final Channel<Action> effects;

    public BaseViewModel() {
        this.events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.stateLazy = LazyKt.lazy(new ThunkSupplier(this, 2));
        this.requests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.stateFlowLazy = LazyKt.lazy(new ThunkSupplier(this, 1));
        this.effects = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // Starting collection here ties it to `viewModelScope`, so it begins as soon as the view
        // model exists and stops when the scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChannelCollectorKt.collectEffects(this, continuation));
    }

    public abstract void handleRequest(Action action);

    public final Object emitResponse(ApiResponse apiResponse, Continuation<? super Unit> continuation) {
        Object result = this.requests.emit(apiResponse, continuation);
        // The suspension marker must be passed back unchanged so the caller suspends; any other
        // result means the emit finished, reported as `Unit`.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object emitEvent(UiState uiState, Continuation<? super Unit> continuation) {
        Object result = this.events.emit(uiState, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final void dispatch(ApiRequest apiRequest) {
        // Each call starts its own coroutine, so several dispatches can run at once and may finish
        // in any order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FlowStarter(this, apiRequest).start(continuation));
    }

    public final SharedFlow<ApiResponse> getState() {
        return this.stateFlowLazy.getValue();
    }
}
