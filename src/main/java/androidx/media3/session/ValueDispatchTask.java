/*
 * Dispatches a single value through five interfaces, using the selector to pick both the helper
 * and the value's type. For session callbacks: 2 MediaSessionImpl, 3 VideoSize, 4 DeviceInfo,
 * default Tracks. For Consumer: 8 Surface, default MediaController. For the controller side: 0
 * ConnectionState, default SessionPositionInfo. For session tasks: 6 a nested
 * ControllerPlayerTask, 7 Rating, default LibraryParams. The ControllerPlayerTask role ignores the
 * selector and requires the value to be a Consumer.
 */
package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;

public final class ValueDispatchTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer, MediaSessionStub.ControllerPlayerTask {
    public final int switching_field;
    public final Object value;

    public ValueDispatchTask(int switchingField, Object value) {
        this.switching_field = switchingField;
        this.value = value;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int type = this.switching_field;
        Object value = this.value;
        // In case 2 the value is the session itself rather than a payload describing the player.
        switch (type) {
            case 2:
                MediaSessionImpl.h((MediaSessionImpl) value, controllerCb, i);
                return;
            case 3:
                MediaSessionImpl.PlayerListener.b((VideoSize) value, controllerCb, i);
                return;
            case 4:
                MediaSessionImpl.PlayerListener.t((DeviceInfo) value, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.e((Tracks) value, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object target) {
        int type = this.switching_field;
        Object value = this.value;
        switch (type) {
            // The target supplied by the caller is a PlayerWrapper for 8 but a
            // MediaController.Listener for every other selector.
            case 8:
                MediaSessionStub.A((Surface) value, (PlayerWrapper) target);
                return;
            default:
                MediaController.a((MediaController) value, (MediaController.Listener) target);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int type = this.switching_field;
        Object value = this.value;
        switch (type) {
            case 0:
                MediaControllerStub.H((ConnectionState) value, mediaControllerImplBase);
                return;
            default:
                MediaControllerStub.Q((SessionPositionInfo) value, mediaControllerImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int type = this.switching_field;
        Object value = this.value;
        switch (type) {
            case 6:
                // Case 6 nests tasks: the value is another ControllerPlayerTask, which can itself
                // be an instance of this class built with a Consumer value.
                return MediaSessionStub.U0((MediaSessionStub.ControllerPlayerTask) value, mediaSessionImpl, controllerInfo, i);
            case 7:
                return MediaSessionStub.N0((Rating) value, mediaSessionImpl, controllerInfo, i);
            default:
                // The default branch casts the session to MediaLibrarySessionImpl, so it works
                // only when run against a library session.
                return MediaSessionStub.Q((MediaLibraryService.LibraryParams) value, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        // Ignores the selector; the stored value must be a Consumer, which is passed with the
        // player wrapper and controller info.
        MediaSessionStub.G0((Consumer) this.value, playerWrapper, controllerInfo);
    }
}
