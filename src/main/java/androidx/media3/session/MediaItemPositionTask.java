/*
 * Pairs an object with a start position in milliseconds and serves two roles. As a session task,
 * the object must be a MediaItem, passed with the position to MediaSessionStub.V. As a controller
 * remote task, the object must be the MediaControllerImplBase passed to N0 along with the
 * position, the session interface and the sequence number.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;

public final class MediaItemPositionTask implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    /**
     * Typed as Object because its class differs between the two roles; for any given instance only
     * one of the two casts succeeds.
     */
    public final Object mediaItem;
    public final long startPositionMs;

    public MediaItemPositionTask(Object mediaItem, long startPositionMs) {
        this.mediaItem = mediaItem;
        this.startPositionMs = startPositionMs;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.V((MediaItem) this.mediaItem, this.startPositionMs, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase.N0((MediaControllerImplBase) this.mediaItem, this.startPositionMs, iMediaSession, i);
    }
}
