/*
 * Carries an int selector and a Bundle, and hands the Bundle to a static helper. It can run as a
 * session-side callback task, which receives a controller callback and a sequence number, or as a
 * controller-side task, which receives the controller implementation. Only the session-side run
 * reads the selector.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleControllerTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int switching_field;
    public final Bundle playerConfigBundle;

    public BundleControllerTask(int switchingField, Bundle bundle) {
        this.switching_field = switchingField;
        this.playerConfigBundle = bundle;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        int type = this.switching_field;
        Bundle bundle = this.playerConfigBundle;
        // Selector 1 goes to e and 2 goes to v. Any other value, including 0 or a negative number,
        // falls through to C, so an unexpected selector still calls a helper.
        switch (type) {
            case 1:
                MediaSessionImpl.e(bundle, controllerCb, i);
                return;
            case 2:
                MediaSessionImpl.v(bundle, controllerCb, i);
                return;
            default:
                MediaSessionImpl.C(bundle, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // The selector is not consulted here, so every instance passes the same Bundle to
        // MediaControllerStub.O whatever value it was built with.
        MediaControllerStub.O(this.playerConfigBundle, mediaControllerImplBase);
    }
}
