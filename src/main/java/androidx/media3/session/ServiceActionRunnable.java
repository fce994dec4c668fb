/*
 * Defers one of five multi-argument operations on ConnectedControllersManager,
 * MediaLibraryServiceLegacyStub, MediaNotificationManager or SessionToken behind a Runnable. The
 * action code selects the static method and the casts applied to the five untyped slots. Several
 * cases pass atomics, a ConditionVariable or a J_2 future, so anything the called method does to
 * them is visible to every other holder of the same objects.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceActionRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor with the action code last; each slot must hold the type that run() casts
     * it to for that action.
     */
    public ServiceActionRunnable(Object target, Object first, Object second, Object third, Object fourth, int action) {
        this.action = action;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Typed constructor for action 0; it stores released in third and the controller record in
     * fourth, and run() swaps them back so ConnectedControllersManager.b receives command, cancel
     * flag, record, then released flag.
     */
    public ServiceActionRunnable(ConnectedControllersManager connectedControllersManager, ConnectedControllersManager.AsyncCommand command, AtomicBoolean cancelFlag, ConnectedControllersManager.ConnectedControllerRecord connectedController, AtomicBoolean released) {
        this.action = 0;
        this.target = connectedControllersManager;
        this.first = command;
        this.second = cancelFlag;
        this.fourth = connectedController;
        this.third = released;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (action) {
            case 0:
                ConnectedControllersManager.b((ConnectedControllersManager) target, (ConnectedControllersManager.AsyncCommand) first, (AtomicBoolean) second, (ConnectedControllersManager.ConnectedControllerRecord) fourth, (AtomicBoolean) third);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.q((MediaLibraryServiceLegacyStub) target, (AtomicReference) first, (MediaSession.ControllerInfo) second, (MediaLibraryService.LibraryParams) third, (ConditionVariable) fourth);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.f((MediaLibraryServiceLegacyStub) target, (AtomicInteger) first, (d3.g0_2) second, (List) third, (com.google.common.util.concurrent.J_2) fourth);
                return;
            case 3:
                MediaNotificationManager.e((MediaNotificationManager) target, (MediaSession) first, (String) second, (Bundle) third, (MediaController) fourth);
                return;
            // Any code other than 0 to 3 reaches SessionToken.a, which takes a Context as target
            // rather than a session or manager object.
            default:
                SessionToken.a((Context) target, (String) first, (MediaSessionCompat.Token) second, (MediaControllerCompat) third, (com.google.common.util.concurrent.J_2) fourth);
                return;
        }
    }
}
