/*
 * Serves as either a Consumer or a MediaSessionStub.SessionTask, each built around one captured
 * value and boolean flag, with kind deciding the casts. As a Consumer, kind 0 hands a
 * ControllerCompatCallback and the flag to each MediaController.Listener, and other kinds apply
 * AudioAttributes and the flag to a PlayerWrapper. As a SessionTask, kind 1 treats value as a List
 * and other kinds as a single MediaItem.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class SessionTaskAdapter implements Consumer, MediaSessionStub.SessionTask {
    public final boolean flag;
    public final int kind;
    public final Object value;

    public SessionTaskAdapter(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object value = this.value;
        switch (kind) {
            case 0:
                MediaControllerImplLegacy.ControllerCompatCallback.c((MediaControllerImplLegacy.ControllerCompatCallback) value, flag, (MediaController.Listener) input);
                return;
            default:
                MediaSessionStub.T0((AudioAttributes) value, flag, (PlayerWrapper) input);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object value = this.value;
        switch (kind) {
            case 1:
                return MediaSessionStub.n0((List) value, flag, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.a0((MediaItem) value, flag, mediaSessionImpl, controllerInfo, seq);
        }
    }
}
