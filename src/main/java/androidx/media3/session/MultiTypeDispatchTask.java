/*
 * Carries two untyped values and an int selector and implements seven callback interfaces; each
 * method casts the values to whatever its chosen static helper needs. The selector decides both
 * which interface a creator should use and how first and second are read. For example, 3 suits
 * ListenerSet.Event with a MediaItem and an Integer, and 15 suits Consumer with a MediaSessionStub
 * and TrackSelectionParameters. Two methods ignore the selector altogether, and every switch ends
 * in a default branch, so an unexpected selector still calls some helper and then typically fails
 * on a cast.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class MultiTypeDispatchTask implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    /**
     * Fixed at construction. The switches below match 0 to 7, 10, 13, 15, 17 and 18; any other
     * value reaches each method's default branch.
     */
    public final int switching_field;
    public final Object first;
    public final Object second;

    public MultiTypeDispatchTask(Object first, Object second, int switchingField) {
        this.switching_field = switchingField;
        this.first = first;
        this.second = second;
    }

    /**
     * Dedicated constructor for selector 17. It takes the String before the Rating but stores the
     * Rating in first, which matches the casts made in the session-task run.
     */
    public MultiTypeDispatchTask(String second, Rating first) {
        this.switching_field = 17;
        this.second = second;
        this.first = first;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int type = this.switching_field;
        Object first = this.first;
        Object second = this.second;
        // Selector 3 passes a MediaItem and an Integer to MediaControllerImplBase.u. Any other
        // value treats first as a legacy ControllerInfo.
        switch (type) {
            case 3:
                MediaControllerImplBase.u((MediaItem) first, (Integer) second, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) first, (Integer) second, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Ignores the selector: both values must be PlayerWrapper instances and are passed first,
        // then second, ahead of the callback and sequence number.
        MediaSessionImpl.j((PlayerWrapper) this.first, (PlayerWrapper) this.second, controllerCb, i);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        int type = this.switching_field;
        Object second = this.second;
        Object first = this.first;
        // In this role the argument supplied by the caller is a MediaBrowser.Listener for 0, a
        // MediaController.Listener for 4, 5, 6 and 10, and a PlayerWrapper for 15 and for the
        // default. The default reads second as a ControllerInfo.
        switch (type) {
            case 0:
                MediaBrowserImplLegacy$2.a((MediaBrowserImplLegacy$2) first, (String) second, (MediaBrowser.Listener) value);
                return;
            case 4:
                MediaControllerImplBase.H((MediaControllerImplBase) first, (PendingIntent) second, (MediaController.Listener) value);
                return;
            case 5:
                MediaControllerImplBase.E((MediaControllerImplBase) first, (SessionError) second, (MediaController.Listener) value);
                return;
            case 6:
                MediaControllerImplBase.K0((MediaControllerImplBase) first, (SessionCommands) second, (MediaController.Listener) value);
                return;
            case 10:
                MediaControllerImplLegacy.s((MediaControllerImplLegacy) first, (MediaControllerImplLegacy.LegacyPlayerInfo) second, (MediaController.Listener) value);
                return;
            case 15:
                MediaSessionStub.W0((MediaSessionStub) first, (TrackSelectionParameters) second, (PlayerWrapper) value);
                return;
            default:
                MediaSessionStub.V0((MediaSessionStub) first, (MediaSession.ControllerInfo) second, (PlayerWrapper) value);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // Ignores the selector; first must be a PlayerInfo and second its BundlingExclusions.
        MediaControllerStub.A((PlayerInfo) this.first, (PlayerInfo.BundlingExclusions) this.second, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        int type = this.switching_field;
        Object second = this.second;
        Object first = this.first;
        // Because first is cast before the switch, this role needs a MediaControllerImplBase in
        // first for every selector. Second supplies the payload: PlaybackParameters for 1,
        // MediaMetadata for 2, TrackSelectionParameters for 7 and a Rating otherwise.
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) first;
        switch (type) {
            case 1:
                MediaControllerImplBase.j1(mediaControllerImplBase, (PlaybackParameters) second, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.X(mediaControllerImplBase, (MediaMetadata) second, iMediaSession, i);
                return;
            case 7:
                MediaControllerImplBase.g1(mediaControllerImplBase, (TrackSelectionParameters) second, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.J0(mediaControllerImplBase, (Rating) second, iMediaSession, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int type = this.switching_field;
        Object second = this.second;
        Object first = this.first;
        // Legacy stub role, with the stub always in first: 13 sends a MediaDescriptionCompat and
        // any other selector sends a Rating.
        switch (type) {
            case 13:
                MediaSessionLegacyStub.e((MediaSessionLegacyStub) first, (MediaDescriptionCompat) second, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.q((MediaSessionLegacyStub) first, (Rating) second, controllerInfo);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int type = this.switching_field;
        Object second = this.second;
        Object first = this.first;
        // Selector 17 reads second as a String and first as a Rating, the reverse of the other
        // cases, which keep a wrapped SessionTask in first. Selector 18 expects a
        // MediaItemsWithStartPositionPlayerTask in second, and the default expects a
        // MediaItemPlayerTask.
        switch (type) {
            case 17:
                return MediaSessionStub.T((String) second, (Rating) first, mediaSessionImpl, controllerInfo, i);
            case 18:
                return MediaSessionStub.W((MediaSessionStub.SessionTask) first, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) second, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.f0((MediaSessionStub.SessionTask) first, (MediaSessionStub.MediaItemPlayerTask) second, mediaSessionImpl, controllerInfo, i);
        }
    }
}
