/*
 * Defers a library session call that takes a future, a controller and an int, choosing between two
 * MediaLibrarySessionImpl methods by the selector a.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.D_2;

/** Handles a library future for a controller; {@code a} selects the handler. */
public final class t0_2 implements Runnable {
    public final int e;
    public final MediaSession.ControllerInfo d;
    public final int a;
    public final MediaLibrarySessionImpl b;
    public final D_2 c;

    /**
     * The index argument comes before the kind, and run forwards it as the last argument of either
     * call.
     */
    public t0_2(MediaLibrarySessionImpl librarySession, D_2 future, MediaSession.ControllerInfo controllerInfo, int index, int kind) {
        this.a = kind;
        this.b = librarySession;
        this.c = future;
        this.d = controllerInfo;
        this.e = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        D_2 future = this.c;
        MediaLibrarySessionImpl librarySession = this.b;
        int index = this.e;
        MediaSession.ControllerInfo controllerInfo = this.d;
        // Kind 0 calls O and any other value calls N, each with session, future, controller and
        // index in that order.
        switch (kind) {
            case 0:
                MediaLibrarySessionImpl.O(librarySession, future, controllerInfo, index);
                return;
            default:
                MediaLibrarySessionImpl.N(librarySession, future, controllerInfo, index);
                return;
        }
    }
}
