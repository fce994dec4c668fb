/*
 * Defers one of eleven static session or controller operations as a Runnable, holding their
 * arguments in four untyped slots until run. The action code selects the target method and fixes
 * how target, first, second and third are cast, so pairing a code with objects of the wrong types
 * only fails at run time with a ClassCastException. Several cases store atomics, futures or a
 * ConditionVariable in the slots, and the runnable works on those same objects rather than on
 * copies, so their state is shared with whoever else holds them.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ControllerActionRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object target;
    public final Object third;

    /**
     * Typed constructor for action 0; it puts the released flag in second and the controller
     * record in third, and run() swaps them back so ConnectedControllersManager.a receives
     * manager, cancel flag, record, then released flag.
     */
    public ControllerActionRunnable(ConnectedControllersManager connectedControllersManager, AtomicBoolean cancelFlag, ConnectedControllersManager.ConnectedControllerRecord connectedController, AtomicBoolean released) {
        this.action = 0;
        this.target = connectedControllersManager;
        this.first = cancelFlag;
        this.third = connectedController;
        this.second = released;
    }

    /**
     * General constructor with the action code last; each slot must hold the type that run() casts
     * it to for that action.
     */
    public ControllerActionRunnable(Object target, Object first, Object second, Object third, int action) {
        this.action = action;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Cases 0 to 9 name their action explicitly; every other value, including negatives and
        // anything above 9, falls to the default branch.
        switch (action) {
            case 0:
                ConnectedControllersManager.a((ConnectedControllersManager) target, (AtomicBoolean) first, (ConnectedControllersManager.ConnectedControllerRecord) third, (AtomicBoolean) second);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.b((MediaLibraryServiceLegacyStub) target, (MediaSession.ControllerInfo) first, (Bundle) second, (String) third);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.k((MediaLibraryServiceLegacyStub) target, (MediaSession.ControllerInfo) first, (MediaBrowserServiceCompat.Result) second, (String) third);
                return;
            case 3:
                MediaLibrarySessionImpl.R((MediaLibrarySessionImpl) target, (com.google.common.util.concurrent.D_2) first, (MediaSession.ControllerInfo) second, (String) third);
                return;
            case 4:
                MediaNotificationManager.g((MediaNotificationManager) target, (MediaController) first, (String) second, (Bundle) third);
                return;
            case 5:
                MediaNotificationManager.h((MediaNotificationManager) target, (com.google.common.util.concurrent.D_2) first, (MediaNotificationManager.MediaControllerListener) second, (MediaSession) third);
                return;
            case 6:
                MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) target, (AtomicInteger) first, (List) second, (List) third);
                return;
            case 7:
                MediaSessionServiceLegacyStub.a((MediaSessionServiceLegacyStub) target, (AtomicReference) first, (MediaSession.ControllerInfo) second, (ConditionVariable) third);
                return;
            case 8:
                MediaSessionStub.C0((MediaSessionStub) target, (MediaSession.ControllerInfo) first, (MediaSessionImpl) second, (IMediaController) third);
                return;
            case 9:
                // Unlike case 8, case 9 casts target to MediaSessionImpl instead of
                // MediaSessionStub, so the type of each slot depends on the action.
                MediaSessionStub.Z0((MediaSessionImpl) target, (com.google.common.util.concurrent.J_2) first, (Consumer) second, (com.google.common.util.concurrent.D_2) third);
                return;
            default:
                // Here the controller info comes from second and the task from first, so Y0
                // receives target, second, first, third rather than the slots in stored order.
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) target;
                MediaSessionStub.MediaItemPlayerTask mediaItemPlayerTask = (MediaSessionStub.MediaItemPlayerTask) first;
                MediaSessionStub.Y0(mediaSessionImpl, (MediaSession.ControllerInfo) second, mediaItemPlayerTask, (List) third);
                return;
        }
    }
}
