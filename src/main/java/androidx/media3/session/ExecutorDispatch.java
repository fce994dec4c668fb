/*
 * Implements Executor by passing each submitted Runnable, together with the stored handler, to a
 * static helper chosen by the selector. Selector 0 requires the handler to be a
 * MediaControllerHolder, 1 a MediaNotificationManager, and any other value a MediaSessionImpl. A
 * mismatched handler throws ClassCastException when execute is called, not at construction.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class ExecutorDispatch implements Executor {
    public final int switching_field;
    public final Object handler;

    public ExecutorDispatch(int switchingField, Object handler) {
        this.switching_field = switchingField;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Object handler = this.handler;
        switch (this.switching_field) {
            case 0:
                MediaControllerHolder.i((MediaControllerHolder) handler, runnable);
                return;
            case 1:
                MediaNotificationManager.b((MediaNotificationManager) handler, runnable);
                return;
            default:
                MediaSessionImpl.J((MediaSessionImpl) handler, runnable);
                return;
        }
    }
}
