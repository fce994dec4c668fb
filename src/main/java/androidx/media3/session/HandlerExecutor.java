/*
 * Executor that posts each Runnable to the captured Handler, so tasks run on that Handler's Looper
 * thread in the order they were posted.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public HandlerExecutor(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            default:
                // Handler.post returns false when the Looper is quitting; that result is not
                // checked here, so execute returns normally either way.
                this.handler.post(runnable);
                break;
        }
    }
}
