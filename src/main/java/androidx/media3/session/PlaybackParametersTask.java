/*
 * Delivers one PlaybackParameters value to three kinds of receiver: a PlayerWrapper through
 * Consumer, a Player.Listener through ListenerSet.Event, and a session-side controller callback
 * with a sequence number. Only the listener path reads the selector, calling R for 0 and e0 for
 * any other value; the other two paths each have a single fixed helper.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class PlaybackParametersTask implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int switching_field;
    public final PlaybackParameters playbackParameters;

    public PlaybackParametersTask(int switchingField, PlaybackParameters playbackParameters) {
        this.switching_field = switchingField;
        this.playbackParameters = playbackParameters;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        MediaSessionStub.D0(this.playbackParameters, (PlayerWrapper) player);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int type = this.switching_field;
        PlaybackParameters playbackParameters = this.playbackParameters;
        // The cast comes before the switch, so the listener must be a Player.Listener for every
        // selector value.
        Player.Listener playerListener = (Player.Listener) listener;
        switch (type) {
            case 0:
                MediaControllerImplBase.R(playbackParameters, playerListener);
                return;
            default:
                MediaControllerImplBase.e0(playbackParameters, playerListener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.h(this.playbackParameters, controllerCb, i);
    }
}
