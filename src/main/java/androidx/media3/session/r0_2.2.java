/*
 * Defers one of six session calls as a Runnable. It holds a target, two arguments and an int
 * selector. run reads the selector and casts the three Objects to the parameter types of the
 * chosen call, so the caller must pair each kind with matching argument types.
 */
package androidx.media3.session;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

import com.google.common.util.concurrent.D_2;
import com.google.common.util.concurrent.J_2;

/** Runs one of several session actions on three arguments; {@code a} selects the action. */
public final class r0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The kind comes last here, while run passes target, first and second in the order they are
     * given.
     */
    public r0_2(Object target, Object first, Object second, int kind) {
        this.a = kind;
        this.b = target;
        this.c = first;
        this.d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.d;
        Object first = this.c;
        Object target = this.b;
        // Kinds 0 to 4 have their own branch; 5 and any other value, negative included, reach
        // MediaSessionStub.R.
        switch (this.a) {
            case 0:
                // Kind 0 casts target to D_2, first to J_2 and second to MediaItem. A mismatched
                // object throws ClassCastException when run executes, not at construction.
                MediaLibraryServiceLegacyStub.o((D_2) target, (J_2) first, (MediaItem) second);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.c((MediaLibraryServiceLegacyStub) target, (MediaSession.ControllerInfo) first, (String) second);
                return;
            case 2:
                MediaLibrarySessionImpl.P((MediaLibrarySessionImpl) target, (MediaSession.ControllerInfo) first, (String) second);
                return;
            case 3:
                MediaSessionImpl.B((MediaSessionImpl) target, (MediaSession.ControllerInfo) first, (Runnable) second);
                return;
            case 4:
                MediaSessionImpl.MediaPlayPauseKeyHandler.a((MediaSessionImpl.MediaPlayPauseKeyHandler) target, (MediaSession.ControllerInfo) first, (KeyEvent) second);
                return;
            default:
                MediaSessionStub.R((MediaSessionImpl) target, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) first, (MediaSession.MediaItemsWithStartPosition) second);
                return;
        }
    }
}
