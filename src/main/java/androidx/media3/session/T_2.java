/*
 * Releases the stored MediaController each time run is called, whatever kind value it was built
 * with.
 */
package androidx.media3.session;

public final class T_2 implements Runnable {
    public final int kind;
    public final MediaController controller;


    @Override
    public final void run() {
        this.controller.release();
    }

    public T_2(MediaController mediaController, int kind) {
        this.kind = kind;
        this.controller = mediaController;
    }
}
