/*
 * An Executor that hands each runnable, together with the stored session, to
 * MediaLibrarySessionImpl.S.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

/** Executes runnables through the library session. */
public final class u0_2 implements Executor {
    public final int a;
    public final MediaLibrarySessionImpl b;

    public u0_2(MediaLibrarySessionImpl librarySession, int kind) {
        this.a = kind;
        this.b = librarySession;
    }

    /**
     * Ignores a, so any kind behaves the same.
     */
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MediaLibrarySessionImpl.S(this.b, runnable);
    }
}
