/*
 * Runnable bound to one MediaControllerImplLegacy that, when run, calls one of two static helpers
 * on it: kind 0 calls l, and any other kind calls c. The controller is fixed at construction, so
 * that same instance is used no matter how late the runnable executes.
 */
package androidx.media3.session;

public final class ControllerLegacyRunnable implements Runnable {
    public final int kind;
    public final MediaControllerImplLegacy controller;

    public ControllerLegacyRunnable(MediaControllerImplLegacy mediaControllerImplLegacy, int kind) {
        this.kind = kind;
        this.controller = mediaControllerImplLegacy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        MediaControllerImplLegacy mediaControllerImplLegacy = this.controller;
        switch (kind) {
            case 0:
                MediaControllerImplLegacy.l(mediaControllerImplLegacy);
                return;
            default:
                MediaControllerImplLegacy.c(mediaControllerImplLegacy);
                return;
        }
    }
}
