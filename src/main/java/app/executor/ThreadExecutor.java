/*
 * Runs each task by mode: 0 starts a new thread per task, 1 posts it to the handler from
 * MainThreadHandler, and any other value runs it at once on the calling thread.
 */
package app.executor;

import java.util.concurrent.Executor;

import threading.MainThreadHandler;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                new Thread(runnable).start();
                break;
            case 1:
                MainThreadHandler.getHandler().post(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
