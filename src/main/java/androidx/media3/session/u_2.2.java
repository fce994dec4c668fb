/*
 * Wraps a PlaybackException so it can go either to a player listener or to a remote controller.
 * For a listener, one of four controller methods is chosen by a; for a remote controller, a
 * session player listener call is used.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** Forwards a {@link PlaybackException}; {@code a} selects the listener callback. */
public final class u_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final PlaybackException b;
    public final int a;

    public u_2(int kind, PlaybackException playbackException) {
        this.a = kind;
        this.b = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object object) {
        PlaybackException playbackException = this.b;
        Player.Listener listener = (Player.Listener) object;
        // Kinds 0 and 1 go to MediaControllerImplBase, 2 goes to MediaControllerImplLegacy.h, and
        // every other value goes to MediaControllerImplLegacy.b.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.Q(playbackException, listener);
                return;
            case 1:
                MediaControllerImplBase.L(playbackException, listener);
                return;
            case 2:
                MediaControllerImplLegacy.h(playbackException, listener);
                return;
            default:
                MediaControllerImplLegacy.b(playbackException, listener);
                return;
        }
    }

    /**
     * Ignores a; any kind calls PlayerListener.d with the exception, callback and sequence number.
     */
    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.d(this.b, controllerCb, seq);
    }
}
