/*
 * Defers one of three calls that take a target, a flag and two objects. Each constructor sets the
 * selector and stores its arguments in the slots that its branch of run reads, so each constructor
 * is tied to one branch.
 */
package androidx.media3.session;

/** Runs one of several actions taking a flag; the constructor used fixes {@code a}. */
public final class x0_2 implements Runnable {
    public final boolean b;
    public final int a;
    public final Object e;
    public final Object c;
    public final Object d;

    /**
     * Sets a to 0; run passes manager, session, notification, then the flag.
     */
    public x0_2(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, MediaNotification mediaNotification, boolean flag) {
        this.a = 0;
        this.c = mediaNotificationManager;
        this.d = mediaSession;
        this.e = mediaNotification;
        this.b = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        boolean flag = this.b;
        Object second = this.e;
        Object first = this.d;
        Object target = this.c;
        // The flag's position differs by branch: last for kind 0, second for kind 1, third for
        // kind 2.
        switch (kind) {
            case 0:
                MediaNotificationManager.c((MediaNotificationManager) target, (MediaSession) first, (MediaNotification) second, flag);
                return;
            case 1:
                MediaSessionImpl.i((MediaSessionImpl) target, flag, (MediaSession.ControllerInfo) first, (Runnable) second);
                return;
            default:
                MediaSessionLegacyStub$1.a((MediaSessionLegacyStub$1) target, (MediaSession.MediaItemsWithStartPosition) first, flag, (MediaSession.ControllerInfo) second);
                return;
        }
    }

    /**
     * Sets a to 1. The runnable is stored as an Object in e and cast to Runnable in run, with the
     * controller in d.
     */
    public x0_2(MediaSessionImpl mediaSessionImpl, boolean flag, MediaSession.ControllerInfo controllerInfo, d_2 runnable) {
        this.a = 1;
        this.c = mediaSessionImpl;
        this.b = flag;
        this.d = controllerInfo;
        this.e = runnable;
    }

    /**
     * Sets a to 2. Here d holds the items and e the controller, the reverse of the kind 1 slot
     * use.
     */
    public x0_2(MediaSessionLegacyStub$1 legacyStubCallback, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean flag, MediaSession.ControllerInfo controllerInfo) {
        this.a = 2;
        this.c = legacyStubCallback;
        this.d = mediaItemsWithStartPosition;
        this.b = flag;
        this.e = controllerInfo;
    }
}
