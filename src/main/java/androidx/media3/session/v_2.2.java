/*
 * Holds two booleans and two Object slots whose meaning depends on the constructor used. One
 * constructor fills them for accept, which calls MediaControllerImplBase.z with a controller, a
 * Bundle and a controller listener. The other fills them for run, which calls MediaSessionImpl.H
 * with position info, a controller and the remote callback.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.util.Consumer;

/** Carries two flags to either a controller listener or a session position update. */
public final class v_2 implements Consumer, MediaSessionImpl.RemoteControllerTask {
    /**
     * Holds a Bundle or a ControllerInfo, depending on the constructor.
     */
    public final Object d;
    public final boolean a;
    public final boolean b;
    /**
     * Holds a MediaControllerImplBase or a SessionPositionInfo, depending on the constructor.
     */
    public final Object c;

    public v_2(MediaControllerImplBase mediaControllerImplBase, Bundle bundle, boolean firstFlag, boolean secondFlag) {
        this.c = mediaControllerImplBase;
        this.d = bundle;
        this.a = firstFlag;
        this.b = secondFlag;
    }

    public v_2(SessionPositionInfo sessionPositionInfo, boolean firstFlag, boolean secondFlag, MediaSession.ControllerInfo controllerInfo) {
        this.c = sessionPositionInfo;
        this.a = firstFlag;
        this.b = secondFlag;
        this.d = controllerInfo;
    }

    /**
     * Works only on instances from the first constructor; on the other, the cast of c to
     * MediaControllerImplBase throws ClassCastException.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object object) {
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.c;
        Bundle bundle = (Bundle) this.d;
        boolean secondFlag = this.b;
        MediaController.Listener listener = (MediaController.Listener) object;
        MediaControllerImplBase.z(mediaControllerImplBase, bundle, this.a, secondFlag, listener);
    }

    /**
     * Works only on instances from the second constructor, for the matching reason. Both flags are
     * passed in their stored order.
     */
    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
        SessionPositionInfo sessionPositionInfo = (SessionPositionInfo) this.c;
        MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) this.d;
        MediaSessionImpl.H(sessionPositionInfo, this.a, this.b, controllerInfo, controllerCb, seq);
    }
}
