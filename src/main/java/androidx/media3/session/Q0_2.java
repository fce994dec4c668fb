/*
 * Wraps another session task and passes it, together with the session, controller and sequence
 * number, to one of two MediaSessionStub helpers, returning whatever that helper returns. The
 * helper receives the wrapped task itself, not a result from running it.
 */
package androidx.media3.session;

public final class Q0_2 implements MediaSessionStub.SessionTask {
    public final int kind;
    public final MediaSessionStub.SessionTask delegate;

    public Q0_2(MediaSessionStub.SessionTask sessionTask, int kind) {
        this.kind = kind;
        this.delegate = sessionTask;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // The kind 0 branch casts to MediaLibrarySessionImpl and throws ClassCastException for any
        // other session type. Other kinds accept any MediaSessionImpl.
        switch (this.kind) {
           case 0:
               return androidx.media3.session.MediaSessionStub.k0(this.delegate, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
           default:
               return androidx.media3.session.MediaSessionStub.M0(this.delegate, mediaSessionImpl, controllerInfo, seq);
        }
    }
}
