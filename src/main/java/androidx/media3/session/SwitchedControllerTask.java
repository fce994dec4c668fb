/*
 * Pairs an int with one untyped object and uses them in three roles. On the controller side, the
 * selector picks the helper and fixes the object's type: 0 ControllerResult, 1 SessionError, 2
 * PendingIntent, anything else a List. On the session side it does the same: 4 MediaItem, 5
 * PlayerWrapper, anything else a Timeline. The Consumer role ignores the selector and always reads
 * the object as a ControllerInfo.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;

import app.multimap.ControllerResult;

import java.util.List;

public final class SwitchedControllerTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int switching_field;
    public final Object action;
    /**
     * Forwarded unchanged to every helper and not interpreted in this class.
     */
    public final int sequenceNumber;

    /**
     * The two constructors differ only in argument order, letting callers pass (int, Object,
     * selector) or (Object, int, selector); both store the same three values.
     */
    public SwitchedControllerTask(int sequenceNumber, Object action, int switchingField) {
        this.switching_field = switchingField;
        this.sequenceNumber = sequenceNumber;
        this.action = action;
    }

    public SwitchedControllerTask(Object action, int sequenceNumber, int switchingField) {
        this.switching_field = switchingField;
        this.action = action;
        this.sequenceNumber = sequenceNumber;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Case 5 passes the int before the PlayerWrapper, while case 4 and the default pass the
        // object first.
        switch (this.switching_field) {
            case 4:
                MediaSessionImpl.PlayerListener.l((MediaItem) this.action, this.sequenceNumber, controllerCb, i);
                return;
            case 5:
                MediaSessionImpl.PlayerListener.o(this.sequenceNumber, (PlayerWrapper) this.action, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.j((Timeline) this.action, this.sequenceNumber, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        // The value supplied by the caller must be a ListenableFuture; the stored int is passed
        // between the controller info and that future.
        MediaSessionStub.N((MediaSession.ControllerInfo) this.action, this.sequenceNumber, (com.google.common.util.concurrent.ListenableFuture) value);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int type = this.switching_field;
        int sequenceNumber = this.sequenceNumber;
        Object action = this.action;
        // The stored int comes first in every call, so only the object's cast changes between
        // branches.
        switch (type) {
            case 0:
                MediaControllerStub.M(sequenceNumber, (ControllerResult) action, mediaControllerImplBase);
                return;
            case 1:
                MediaControllerStub.S(sequenceNumber, (SessionError) action, mediaControllerImplBase);
                return;
            case 2:
                MediaControllerStub.N(sequenceNumber, (PendingIntent) action, mediaControllerImplBase);
                return;
            default:
                MediaControllerStub.L(sequenceNumber, (List) action, mediaControllerImplBase);
                return;
        }
    }
}
