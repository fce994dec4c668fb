/*
 * Delivers a single AudioAttributes value either to a controller's player listener, through
 * invoke, or to a remote controller callback with its sequence number, through run. There is no
 * kind, so each interface method always calls its one helper.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class S_2
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {

    public final AudioAttributes attributes;

    public S_2(AudioAttributes audioAttributes) {
        this.attributes = audioAttributes;
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.f1(this.attributes, (Player.Listener) obj);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.f(this.attributes, controllerCb, seq);
    }
}
