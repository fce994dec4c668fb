/*
 * Remote task that takes a connected IMediaSession and a sequence number and forwards them, with a
 * captured SurfaceCallback, to one of four static SurfaceCallback helpers. Kind 0 selects b, 1
 * selects c, 2 selects a, and any other value selects d.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class SurfaceCallbackTask implements MediaControllerImplBase.RemoteSessionTask {
    public final int kind;
    public final MediaControllerImplBase.SurfaceCallback callback;

    public SurfaceCallbackTask(MediaControllerImplBase.SurfaceCallback surfaceCallback, int kind) {
        this.kind = kind;
        this.callback = surfaceCallback;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        int kind = this.kind;
        MediaControllerImplBase.SurfaceCallback surfaceCallback = this.callback;
        switch (kind) {
            case 0:
                MediaControllerImplBase.SurfaceCallback.b(surfaceCallback, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.SurfaceCallback.c(surfaceCallback, iMediaSession, seq);
                return;
            case 2:
                MediaControllerImplBase.SurfaceCallback.a(surfaceCallback, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.SurfaceCallback.d(surfaceCallback, iMediaSession, seq);
                return;
        }
    }
}
