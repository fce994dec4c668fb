/*
 * Defers a no-argument call on a controller, choosing MediaControllerImplBase.N for kind 0 and g
 * for any other value.
 */
package androidx.media3.session;

/** Runs one of two controller actions; {@code a} selects the action. */
public final class x_2 implements Runnable {
    public final MediaControllerImplBase b;
    public final int a;

    /**
     * The kind is stored unchecked, so any value other than 0, negative included, selects g.
     */
    public x_2(MediaControllerImplBase mediaControllerImplBase, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaControllerImplBase.N(this.b);
                return;
            default:
                MediaControllerImplBase.g(this.b);
                return;
        }
    }
}
