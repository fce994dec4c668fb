/*
 * Carries two ints either to a player wrapper, through accept, or to a player listener, through
 * invoke. Only accept consults kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class O_2 implements ListenerSet.Event, Consumer {

    public final int kind;
    public final int first;
    public final int second;

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        int first = this.first;
        int second = this.second;
        androidx.media3.session.PlayerWrapper playerWrapper = (androidx.media3.session.PlayerWrapper) obj;
        // Kind 1 calls x0 and any other kind calls H0, with the ints in the order first, then
        // second, followed by the player.
        switch (kind) {
            case 1:
                androidx.media3.session.MediaSessionStub.x0(first, second, playerWrapper);
                return;
            default:
                androidx.media3.session.MediaSessionStub.H0(first, second, playerWrapper);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int second = this.second;
        Player.Listener listener = (Player.Listener) obj;
        // kind is not read here, so the same instance notifies listeners in the same way whatever
        // kind it was built with.
        MediaControllerImplBase.s(this.first, second, listener);
    }

    public O_2(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
