/*
 * Defers one of two MediaLibrarySessionImpl calls, selected by a, that take the session, a future
 * and a controller.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.D_2;

/** Handles a library future for a controller; {@code a} selects the handler. */
public final class v0_2 implements Runnable {
    public final MediaSession.ControllerInfo d;
    public final int a;
    public final MediaLibrarySessionImpl b;
    public final D_2 c;

    /**
     * Arguments are held by reference and passed on in run as session, future, controller.
     */
    public v0_2(MediaLibrarySessionImpl librarySession, D_2 future, MediaSession.ControllerInfo controllerInfo, int kind) {
        this.a = kind;
        this.b = librarySession;
        this.c = future;
        this.d = controllerInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        MediaLibrarySessionImpl librarySession = this.b;
        MediaSession.ControllerInfo controllerInfo = this.d;
        D_2 future = this.c;
        // Kind 0 calls Q, and 1 or any other value calls M.
        switch (kind) {
            case 0:
                MediaLibrarySessionImpl.Q(librarySession, future, controllerInfo);
                return;
            default:
                MediaLibrarySessionImpl.M(librarySession, future, controllerInfo);
                return;
        }
    }
}
