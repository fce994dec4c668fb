/*
 * Defers a call that takes a MediaControllerHolder and a MediaController until run is invoked, for
 * example by an executor. The selector picks the target: 0 goes to MediaController.Builder.a and
 * every other value to MediaControllerHolder.j. Both targets receive the holder first and the
 * controller second.
 */
package androidx.media3.session;

public final class ControllerHolderRunnable implements Runnable {
    public final int switching_field;
    public final MediaController controller;
    public final MediaControllerHolder controllerHolder;

    public ControllerHolderRunnable(MediaControllerHolder mediaControllerHolder, MediaController mediaController, int switchingField) {
        this.switching_field = switchingField;
        this.controllerHolder = mediaControllerHolder;
        this.controller = mediaController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaControllerHolder mediaControllerHolder = this.controllerHolder;
        MediaController mediaController = this.controller;
        switch (this.switching_field) {
            case 0:
                MediaController.Builder.a(mediaControllerHolder, mediaController);
                return;
            default:
                MediaControllerHolder.j(mediaControllerHolder, mediaController);
                return;
        }
    }
}
