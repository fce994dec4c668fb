/*
 * Binds a session stub and one index for use as either a controller-player task or a media-item
 * player task. Each run method switches on kind separately. The controller-player form tells kind
 * 0 apart from all others, and the media-item form tells kinds 2 and 3 apart from all others. The
 * same kind value therefore picks different helpers depending on the interface, so an instance
 * must be built with the kind meant for the method that will run it.
 */
package androidx.media3.session;

import java.util.List;

public final class S0_2
    implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    public final int kind;
    public final androidx.media3.session.MediaSessionStub stub;
    public final int index;

    @Override
    public final void run(androidx.media3.session.PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        int kind = this.kind;
        int index = this.index;
        androidx.media3.session.MediaSessionStub mediaSessionStub = this.stub;
        // Kind 0 calls O. Every other kind, including 2 and 3, calls K with the stub, index,
        // player and controller.
        switch (kind) {
            case 0:
                androidx.media3.session.MediaSessionStub.O(mediaSessionStub, index, playerWrapper, controllerInfo);
                return;
            default:
                androidx.media3.session.MediaSessionStub.K(mediaSessionStub, index, playerWrapper, controllerInfo);
                return;
        }
    }

    @Override
    public final void run(androidx.media3.session.PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        int kind = this.kind;
        androidx.media3.session.MediaSessionStub mediaSessionStub = this.stub;
        int index = this.index;
        // Kind 2 calls X0 and kind 3 calls e0. Any other kind, 0 and 1 included, calls p0, each
        // receiving the stub, index, player, controller and item list.
        switch (kind) {
            case 2:
                androidx.media3.session.MediaSessionStub.X0(mediaSessionStub, index, playerWrapper, controllerInfo, list);
                return;
            case 3:
                androidx.media3.session.MediaSessionStub.e0(mediaSessionStub, index, playerWrapper, controllerInfo, list);
                return;
            default:
                androidx.media3.session.MediaSessionStub.p0(mediaSessionStub, index, playerWrapper, controllerInfo, list);
                return;
        }
    }

    public S0_2(MediaSessionStub mediaSessionStub, int index, int kind) {
        this.kind = kind;
        this.stub = mediaSessionStub;
        this.index = index;
    }
}
