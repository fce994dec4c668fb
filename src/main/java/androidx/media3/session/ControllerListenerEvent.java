/*
 * Event that notifies Player.Listener instances in a ListenerSet from a captured ControllerInfo,
 * routing each through one of twelve static MediaControllerImplLegacy helpers picked by kind.
 * Unlike ControllerListenerConsumer, these helpers receive only the info and the listener, not the
 * controller. Kinds 0 through 10 map to fixed helpers, and every other value reaches a.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ControllerListenerEvent implements ListenerSet.Event {
    public final int kind;
    public final MediaControllerImplLegacy.ControllerInfo info;

    public ControllerListenerEvent(MediaControllerImplLegacy.ControllerInfo controllerInfo, int kind) {
        this.kind = kind;
        this.info = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object value) {
        int kind = this.kind;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.info;
        // A listener that is not a Player.Listener fails here with ClassCastException before any
        // helper runs.
        Player.Listener listener = (Player.Listener) value;
        switch (kind) {
            case 0:
                MediaControllerImplLegacy.o(controllerInfo, listener);
                return;
            case 1:
                MediaControllerImplLegacy.n(controllerInfo, listener);
                return;
            case 2:
                MediaControllerImplLegacy.y(controllerInfo, listener);
                return;
            case 3:
                MediaControllerImplLegacy.d(controllerInfo, listener);
                return;
            case 4:
                MediaControllerImplLegacy.z(controllerInfo, listener);
                return;
            case 5:
                MediaControllerImplLegacy.f(controllerInfo, listener);
                return;
            case 6:
                MediaControllerImplLegacy.j(controllerInfo, listener);
                return;
            case 7:
                MediaControllerImplLegacy.g(controllerInfo, listener);
                return;
            case 8:
                MediaControllerImplLegacy.A(controllerInfo, listener);
                return;
            case 9:
                MediaControllerImplLegacy.i(controllerInfo, listener);
                return;
            case 10:
                MediaControllerImplLegacy.v(controllerInfo, listener);
                return;
            // Out-of-range kinds such as 11 or -1 land here instead of throwing, so an unexpected
            // code still calls a.
            default:
                MediaControllerImplLegacy.a(controllerInfo, listener);
                return;
        }
    }
}
