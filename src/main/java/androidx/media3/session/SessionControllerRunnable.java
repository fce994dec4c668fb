/*
 * Binds one MediaSessionImpl and one controller's info to an action code and, when run, passes
 * both to one of ten static methods. Code 0 goes to ConnectedControllersManager.d; codes 1 to 8
 * and every other value go to MediaSessionImpl helpers. Only the two objects and the code are
 * stored, so the same session and controller are used however late the runnable executes.
 */
package androidx.media3.session;

public final class SessionControllerRunnable implements Runnable {
    public final int action;
    public final MediaSession.ControllerInfo controllerInfo;
    public final MediaSessionImpl session;

    public SessionControllerRunnable(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int action) {
        this.action = action;
        this.session = mediaSessionImpl;
        this.controllerInfo = controllerInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        MediaSessionImpl mediaSessionImpl = this.session;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        // Codes outside 0 to 8, for example 9 or -1, fall through to MediaSessionImpl.z rather
        // than failing.
        switch (action) {
            case 0:
                ConnectedControllersManager.d(mediaSessionImpl, controllerInfo);
                return;
            case 1:
                MediaSessionImpl.w(mediaSessionImpl, controllerInfo);
                return;
            case 2:
                MediaSessionImpl.K(mediaSessionImpl, controllerInfo);
                return;
            case 3:
                MediaSessionImpl.f(mediaSessionImpl, controllerInfo);
                return;
            case 4:
                MediaSessionImpl.k(mediaSessionImpl, controllerInfo);
                return;
            case 5:
                MediaSessionImpl.n(mediaSessionImpl, controllerInfo);
                return;
            case 6:
                MediaSessionImpl.x(mediaSessionImpl, controllerInfo);
                return;
            case 7:
                MediaSessionImpl.D(mediaSessionImpl, controllerInfo);
                return;
            case 8:
                MediaSessionImpl.m(mediaSessionImpl, controllerInfo);
                return;
            default:
                MediaSessionImpl.z(mediaSessionImpl, controllerInfo);
                return;
        }
    }
}
