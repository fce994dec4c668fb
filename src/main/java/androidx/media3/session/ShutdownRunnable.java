/*
 * Ends one of three resources: kind 0 releases a SequencedFutureManager, kind 1 passes a
 * MediaSessionService to its static b helper, and any other kind quits a HandlerThread.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class ShutdownRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShutdownRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SequencedFutureManager) target).release();
                return;
            case 1:
                MediaSessionService.b((MediaSessionService) target);
                return;
            // HandlerThread.quit stops its Looper without running messages still pending in the
            // queue.
            default:
                ((HandlerThread) target).quit();
                return;
        }
    }
}
