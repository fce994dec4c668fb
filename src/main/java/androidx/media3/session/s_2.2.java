/*
 * Packs a PlayerInfo, an Integer and a selector into a listener event. invoke casts its argument
 * to Player.Listener and passes all three values to one of three MediaControllerImplBase methods.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** Notifies a player listener of a {@link PlayerInfo} change with an extra value; {@code a} selects the callback. */
public final class s_2 implements ListenerSet.Event {
    public final int a;
    public final PlayerInfo b;
    public final Integer c;

    /**
     * The Integer is stored boxed as given and passed on without unboxing here.
     */
    public s_2(PlayerInfo playerInfo, Integer reason, int kind) {
        this.a = kind;
        this.b = playerInfo;
        this.c = reason;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object object) {
        int kind = this.a;
        PlayerInfo playerInfo = this.b;
        Integer reason = this.c;
        Player.Listener listener = (Player.Listener) object;
        // Kind 0 calls G, 1 calls q, and any other value, such as 2, calls a1.
        switch (kind) {
            case 0:
                MediaControllerImplBase.G(playerInfo, reason, listener);
                return;
            case 1:
                MediaControllerImplBase.q(playerInfo, reason, listener);
                return;
            default:
                MediaControllerImplBase.a1(playerInfo, reason, listener);
                return;
        }
    }
}
