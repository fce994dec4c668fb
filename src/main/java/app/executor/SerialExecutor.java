/*
 * Serializes tasks: each submitted runnable is wrapped in a DispatchRunnable and queued, and only
 * one wrapper at a time is handed to the underlying executor. The wrapper's finally block calls
 * scheduleNext, which polls the next wrapper under the lock and passes it on, or leaves active
 * null when the queue is empty so the next execute starts the chain again. Both modes behave the
 * same; the non-zero modes add null checks on the executor and the command.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/** Runs submitted tasks one after another on the wrapped executor. */
public final class SerialExecutor implements Executor {
    public final int mode;
    public final Executor executor;
    public final ArrayDeque queue;
    public final Object lock;
    /**
     * The wrapper currently handed to the executor, or null when idle; read and written only under
     * lock.
     */
    public Runnable active;

    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.lock = new Object();
            this.queue = new ArrayDeque();
            this.executor = executor;
        } else {
            Intrinsics.checkNotNullParameter(executor, "executor");
            this.executor = executor;
            this.queue = new ArrayDeque();
            this.lock = new Object();
        }
    }

    /**
     * Called by each wrapper after its task and by execute when idle. For queue [A, B]: A is
     * polled and run; when A ends B is polled; when B ends poll returns null and active becomes
     * null.
     */
    public final void scheduleNext() {
        switch (mode) {
            case 0:
                synchronized (this.lock) {
                    Runnable poll = (Runnable) this.queue.poll();
                    this.active = poll;
                    if (poll != null) {
                        this.executor.execute(poll);
                    }
                }
                break;
            default:
                synchronized (this.lock) {
                    Runnable poll = (Runnable) this.queue.poll();
                    this.active = poll;
                    if (poll != null) {
                        this.executor.execute(poll);
                    }
                }
                break;
        }

    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                synchronized (this.lock) {
                    // Mode 0 wraps with opcode 0, the other modes with opcode 17; both wrappers do
                    // the same run-then-scheduleNext work.
                    this.queue.add(new DispatchRunnable(this, runnable, 0));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    this.queue.offer(new DispatchRunnable(this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                break;
        }
    }
}
