/*
 * Defers one of three calls chosen by a, each taking a target, three objects and a flag. The
 * objects are held untyped and cast in run. The flag is passed last to the notification manager
 * and service stub branches, but second to the MediaSessionImpl$1 branch.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionManager;

import notification.NotificationInput;

/** Runs one of several four-argument actions taking a flag; {@code a} selects the action. */
public final class y0_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final boolean b;
    public final Object e;
    public final Object f;

    /**
     * Sets a to 1 and places the controller in e and the commands in f, matching the casts in
     * branch 1.
     */
    public y0_2(MediaSessionImpl$1 owner, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean flag, MediaSession.ControllerInfo controllerInfo, Player.Commands commands) {
        this.a = 1;
        this.c = owner;
        this.d = mediaItemsWithStartPosition;
        this.b = flag;
        this.e = controllerInfo;
        this.f = commands;
    }

    /**
     * Kind 0 expects a MediaNotificationManager, a MediaSession, a NotificationInput and a
     * MediaNotification.Provider.Callback. Any value other than 0 and 1 expects the service stub,
     * an IMediaController, a RemoteUserInfo and a ConnectionRequest.
     */
    public y0_2(Object target, Object first, Object second, Object third, boolean flag, int kind) {
        this.a = kind;
        this.c = target;
        this.d = first;
        this.e = second;
        this.f = third;
        this.b = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        boolean flag = this.b;
        Object third = this.f;
        Object second = this.e;
        Object first = this.d;
        Object target = this.c;
        // For example, kind 2 calls MediaSessionServiceStub.w(stub, controller, userInfo, request,
        // flag).
        switch (kind) {
            case 0:
                MediaNotificationManager.f((MediaNotificationManager) target, (MediaSession) first, (NotificationInput) second, (MediaNotification.Provider.Callback) third, flag);
                return;
            case 1:
                MediaSessionImpl$1.a((MediaSessionImpl$1) target, (MediaSession.MediaItemsWithStartPosition) first, flag, (MediaSession.ControllerInfo) second, (Player.Commands) third);
                return;
            default:
                MediaSessionService.MediaSessionServiceStub.w((MediaSessionService.MediaSessionServiceStub) target, (IMediaController) first, (MediaSessionManager.RemoteUserInfo) second, (ConnectionRequest) third, flag);
                return;
        }
    }
}
