/*
 * Wraps a controller and an int so the same object can act as a listener event or a remote session
 * task, each choosing one of six MediaControllerImplBase calls by the selector a. The two methods
 * share the selector's value space. The values named in one switch are not named in the other, and
 * each method routes every value it does not name to its own default.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** Carries an integer to a listener callback or a session call; {@code a} selects which. */
public final class y_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    /**
     * The int given to the constructor, passed unchanged to whichever call is chosen.
     */
    public final int c;
    public final MediaControllerImplBase b;
    public final int a;

    /**
     * Kind is the last argument and is not range-checked.
     */
    public y_2(MediaControllerImplBase mediaControllerImplBase, int index, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.c = index;
    }

    /**
     * Names kinds 2, 3, 5, 7 and 10. Every other value, such as 0 or 9, goes to l1 with the
     * controller, int and listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object object) {
        int kind = this.a;
        MediaControllerImplBase mediaControllerImplBase = this.b;
        int index = this.c;
        Player.Listener listener = (Player.Listener) object;
        switch (kind) {
            case 2:
                MediaControllerImplBase.o(mediaControllerImplBase, index, listener);
                return;
            case 3:
                MediaControllerImplBase.A0(mediaControllerImplBase, index, listener);
                return;
            case 5:
                MediaControllerImplBase.r(mediaControllerImplBase, index, listener);
                return;
            case 7:
                MediaControllerImplBase.f(mediaControllerImplBase, index, listener);
                return;
            case 10:
                MediaControllerImplBase.T0(mediaControllerImplBase, index, listener);
                return;
            default:
                MediaControllerImplBase.l1(mediaControllerImplBase, index, listener);
                return;
        }
    }

    /**
     * Names kinds 0, 1, 4, 6 and 8. Every other value, such as 2 or 9, goes to M0 with the
     * controller, int, session and sequence number.
     */
    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        int kind = this.a;
        int index = this.c;
        MediaControllerImplBase mediaControllerImplBase = this.b;
        switch (kind) {
            case 0:
                MediaControllerImplBase.h(mediaControllerImplBase, index, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.Z(mediaControllerImplBase, index, iMediaSession, seq);
                return;
            case 4:
                MediaControllerImplBase.u0(mediaControllerImplBase, index, iMediaSession, seq);
                return;
            case 6:
                MediaControllerImplBase.e1(mediaControllerImplBase, index, iMediaSession, seq);
                return;
            case 8:
                MediaControllerImplBase.O0(mediaControllerImplBase, index, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.M0(mediaControllerImplBase, index, iMediaSession, seq);
                return;
        }
    }
}
