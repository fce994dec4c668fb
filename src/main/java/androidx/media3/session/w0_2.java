/*
 * Defers one of three calls chosen by a, each taking a target, an int and two further objects. The
 * objects are stored untyped and cast back in run, so each kind needs arguments of the types its
 * branch expects.
 */
package androidx.media3.session;

import java.util.List;

/** Runs one of several actions taking an extra integer; {@code a} selects the action. */
public final class w0_2 implements Runnable {
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;
    public final Object e;

    /**
     * Fixes a at 2, so run takes the default branch and calls MediaSessionStub.S0(sessionTask,
     * sessionImpl, controllerInfo, position).
     */
    public w0_2(MediaSessionStub.SessionTask sessionTask, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, int position) {
        this.a = 2;
        this.c = sessionTask;
        this.d = sessionImpl;
        this.e = controllerInfo;
        this.b = position;
    }

    /**
     * The int is passed right after the target in kinds 0 and 1, and last in the default branch.
     */
    public w0_2(Object target, int position, Object first, Object second, int kind) {
        this.a = kind;
        this.c = target;
        this.b = position;
        this.d = first;
        this.e = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        int position = this.b;
        Object second = this.e;
        Object first = this.d;
        Object target = this.c;
        switch (kind) {
            case 0:
                MediaNotificationManager.a((MediaNotificationManager) target, position, (MediaSession) first, (MediaNotification) second);
                return;
            case 1:
                MediaSessionLegacyStub$2.a((MediaSessionLegacyStub$2) target, position, (List) first, (MediaSession.ControllerInfo) second);
                return;
            default:
                MediaSessionStub.S0((MediaSessionStub.SessionTask) target, (MediaSessionImpl) first, (MediaSession.ControllerInfo) second, position);
                return;
        }
    }
}
