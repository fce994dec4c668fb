/*
 * Turns a PlayerInfo and an int selector into a listener event that runs one of twenty-one
 * MediaControllerImplBase methods. Each method gets the same PlayerInfo and the listener passed to
 * invoke, cast to Player.Listener. The selector is the only thing that differs between instances,
 * so one class covers many distinct change notifications.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** Notifies a player listener of a {@link PlayerInfo} change; {@code a} selects the callback. */
public final class t_2 implements ListenerSet.Event {
    /**
     * Values 0 to 19 each map to their own method, and all other values map to p1.
     */
    public final int a;
    public final PlayerInfo b;

    /**
     * Kind is stored unchecked, so a value outside 0 to 19 is not rejected here but falls through
     * to the default branch.
     */
    public t_2(PlayerInfo playerInfo, int kind) {
        this.a = kind;
        this.b = playerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object object) {
        // Worked example: kind 7 calls t0(b, listener) and kind 19 calls k. Kind 20 or -1 calls
        // p1.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.V0(this.b, (Player.Listener) object);
                return;
            case 1:
                MediaControllerImplBase.d1(this.b, (Player.Listener) object);
                return;
            case 2:
                MediaControllerImplBase.a0(this.b, (Player.Listener) object);
                return;
            case 3:
                MediaControllerImplBase.I0(this.b, (Player.Listener) object);
                return;
            case 4:
                MediaControllerImplBase.f0(this.b, (Player.Listener) object);
                return;
            case 5:
                MediaControllerImplBase.K(this.b, (Player.Listener) object);
                return;
            case 6:
                MediaControllerImplBase.S(this.b, (Player.Listener) object);
                return;
            case 7:
                MediaControllerImplBase.t0(this.b, (Player.Listener) object);
                return;
            case 8:
                MediaControllerImplBase.q0(this.b, (Player.Listener) object);
                return;
            case 9:
                MediaControllerImplBase.l0(this.b, (Player.Listener) object);
                return;
            case 10:
                MediaControllerImplBase.j0(this.b, (Player.Listener) object);
                return;
            case 11:
                MediaControllerImplBase.P0(this.b, (Player.Listener) object);
                return;
            case 12:
                MediaControllerImplBase.m(this.b, (Player.Listener) object);
                return;
            case 13:
                MediaControllerImplBase.J(this.b, (Player.Listener) object);
                return;
            case 14:
                MediaControllerImplBase.m0(this.b, (Player.Listener) object);
                return;
            case 15:
                MediaControllerImplBase.D(this.b, (Player.Listener) object);
                return;
            case 16:
                MediaControllerImplBase.d0(this.b, (Player.Listener) object);
                return;
            case 17:
                MediaControllerImplBase.j(this.b, (Player.Listener) object);
                return;
            case 18:
                MediaControllerImplBase.V(this.b, (Player.Listener) object);
                return;
            case 19:
                MediaControllerImplBase.k(this.b, (Player.Listener) object);
                return;
            // Every value above 19 or below 0 lands here.
            default:
                MediaControllerImplBase.p1(this.b, (Player.Listener) object);
                return;
        }
    }
}
