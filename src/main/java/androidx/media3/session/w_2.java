/*
 * Carries a target and a float. It can act as a remote session task that picks one of two
 * controller calls by a, or as a legacy session task that ignores a.
 */
package androidx.media3.session;

import android.os.RemoteException;

/** Carries a float value to a controller or legacy stub call; {@code a} selects the controller call. */
public final class w_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final int a;
    /**
     * Must be a MediaControllerImplBase when used as a remote session task and a
     * MediaSessionLegacyStub when used as a legacy task; the wrong type throws ClassCastException
     * at the cast.
     */
    public final Object b;
    public final float c;

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        // Kind 0 calls Y, and any other value calls W0.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.Y((MediaControllerImplBase) this.b, this.c, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.W0((MediaControllerImplBase) this.b, this.c, iMediaSession, seq);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.z((MediaSessionLegacyStub) this.b, this.c, controllerInfo);
    }

    public w_2(Object target, float value, int kind) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }
}
