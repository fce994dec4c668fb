/*
 * Bundles an int selector and a MediaMetadata so one object can serve as a listener event, a
 * consumer and a remote controller task. The metadata in b reaches each of the three paths. Only
 * run reads the selector a; accept and invoke each have one fixed target.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/** Forwards a {@link MediaMetadata} to one of several callbacks; {@code a} selects the one used by run(). */
public final class q_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int a;
    public final MediaMetadata b;

    /**
     * Ignores a. The argument must be a PlayerWrapper, or the cast throws ClassCastException.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object object) {
        MediaSessionStub.H(this.b, (PlayerWrapper) object);
    }

    /**
     * Also ignores a, and casts its argument to Player.Listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object object) {
        MediaControllerImplBase.F0(this.b, (Player.Listener) object);
    }

    /**
     * For example, kind 1 with callback cb and seq 7 calls g(b, cb, 7), while kind 0 or any other
     * value calls v(b, cb, 7).
     */
    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int kind = this.a;
        MediaMetadata mediaMetadata = this.b;
        switch (kind) {
            case 1:
                MediaSessionImpl.PlayerListener.g(mediaMetadata, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.v(mediaMetadata, controllerCb, seq);
                return;
        }
    }

    public q_2(int kind, MediaMetadata mediaMetadata) {
        this.a = kind;
        this.b = mediaMetadata;
    }
}
