/*
 * Defers a call that takes one target and one argument so it can be posted to a Handler or an
 * executor. The kind code, 0 to 14 plus a default, selects among sixteen static methods across
 * browser, controller, library-service, session and service classes, and it fixes the casts
 * applied to both slots. Both slots are untyped, so a kind paired with the wrong objects fails
 * only when run() executes.
 */
package androidx.media3.session;

import android.content.Intent;
import android.os.ResultReceiver;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.legacy.MediaSessionCompat;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind last, the reverse of ShutdownRunnable's argument order.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) target, (MediaBrowser) argument);
                return;
            case 1:
                MediaControllerImplLegacy.e((MediaControllerImplLegacy) target, (MediaSessionCompat.Token) argument);
                return;
            case 2:
                MediaControllerImplLegacy.x((MediaControllerImplLegacy) target, (MediaControllerImplLegacy.ControllerInfo) argument);
                return;
            case 3:
                MediaControllerStub.w((MediaControllerImplBase) target, (MediaControllerStub.ControllerTask) argument);
                return;
            case 4:
                // Cases 4 and 5 both treat target as a J_2 future but differ in the argument: a
                // D_2 in case 4 and a List in case 5.
                MediaLibraryServiceLegacyStub.j((com.google.common.util.concurrent.J_2) target, (com.google.common.util.concurrent.D_2) argument);
                return;
            case 5:
                MediaLibraryServiceLegacyStub.h((com.google.common.util.concurrent.J_2) target, (List) argument);
                return;
            case 6:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) target, (List) argument);
                return;
            case 7:
                MediaSessionImpl.F((MediaSessionImpl) target, (PlayerWrapper) argument);
                return;
            case 8:
                MediaSessionImpl.t((MediaSessionImpl) target, (com.google.common.util.concurrent.J_2) argument);
                return;
            case 9:
                MediaSessionLegacyStub.c((MediaSessionLegacyStub.SessionTask) target, (MediaSession.ControllerInfo) argument);
                return;
            case 10:
                // Here target is a D_2 future and argument a ResultReceiver, so the role of each
                // slot is not fixed across kinds.
                MediaSessionLegacyStub.A((com.google.common.util.concurrent.D_2) target, (ResultReceiver) argument);
                return;
            case 11:
                MediaSessionService.a((MediaSessionImpl) target, (Intent) argument);
                return;
            case 12:
                MediaSessionStub.I((MediaSessionStub) target, (IMediaController) argument);
                return;
            case 13:
                MediaSessionStub.A0((MediaSessionStub) target, (MediaSession.ControllerInfo) argument);
                return;
            case 14:
                // Case 14 puts a Consumer in target and a MediaBrowser.Listener in argument, and
                // passes both to MediaBrowser.b.
                MediaBrowser.b((Consumer) target, (MediaBrowser.Listener) argument);
                return;
            // Every value not listed, including 15 and above, ends here and expects a
            // MediaSessionService and a MediaNotification.Provider.
            default:
                MediaSessionService.e((MediaSessionService) target, (MediaNotification.Provider) argument);
                return;
        }
    }
}
