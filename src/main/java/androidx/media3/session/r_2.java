/*
 * Wraps a controller and two ints as a remote session task and picks one of three
 * MediaControllerImplBase calls by the selector a. Each call gets the controller, the two ints in
 * constructor order, then the session and sequence number handed to run.
 */
package androidx.media3.session;

import android.os.RemoteException;

/** Sends a two-integer call to the session; {@code a} selects the call. */
public final class r_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;
    public final int c;
    public final int d;

    /**
     * Kind is the fourth argument but is stored in a.
     */
    public r_2(MediaControllerImplBase mediaControllerImplBase, int first, int second, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.c = first;
        this.d = second;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        int kind = this.a;
        MediaControllerImplBase mediaControllerImplBase = this.b;
        int second = this.d;
        int first = this.c;
        // Kind 0 goes to y0, 1 to n0, and any other value to A. For example, kind 2 with ints 3
        // and 5 calls A(controller, 3, 5, session, seq).
        switch (kind) {
            case 0:
                MediaControllerImplBase.y0(mediaControllerImplBase, first, second, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.n0(mediaControllerImplBase, first, second, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.A(mediaControllerImplBase, first, second, iMediaSession, seq);
                return;
        }
    }
}
