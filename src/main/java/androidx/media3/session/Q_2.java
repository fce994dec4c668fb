/*
 * Delivers one TrackSelectionParameters value either to a controller's player listener, through
 * invoke, or to a remote controller callback with its sequence number, through run. The reference
 * is stored as given, so both paths and every listener reached receive that same object.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

public final class Q_2
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {

    public final TrackSelectionParameters parameters;

    public Q_2(TrackSelectionParameters trackSelectionParameters) {
        this.parameters = trackSelectionParameters;
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.P(this.parameters, (Player.Listener) obj);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.a(this.parameters, controllerCb, seq);
    }
}
