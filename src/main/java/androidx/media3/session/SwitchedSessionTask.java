/*
 * Holds three untyped references plus a selector and implements five interfaces, each casting cb,
 * controller and command to the types its helper needs. The field names fit only some roles: in
 * the legacy stub run, controller holds a SessionCommand and command holds a Bundle. As a
 * ListenerSet.Event, command must be an Integer. As an AsyncFunction, cb and controller must be a
 * MediaSessionImpl and a ControllerInfo, and command a player task. Callers must match the
 * selector and the stored types to the interface they invoke.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class SwitchedSessionTask implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionLegacyStub.SessionTask, com.google.common.util.concurrent.AsyncFunction {
    public final int switching_field;
    public final Object cb;
    public final Object command;
    public final Object controller;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Ignores the selector. Both cb and controller must be legacy ControllerInfo objects and
        // command an Integer; all three are passed before the listener.
        MediaControllerImplLegacy.k((MediaControllerImplLegacy.ControllerInfo) this.cb, (MediaControllerImplLegacy.ControllerInfo) this.controller, (Integer) this.command, (Player.Listener) listener);
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final com.google.common.util.concurrent.ListenableFuture apply(Object input) {
        // Both branches read cb as a MediaSessionImpl and controller as a ControllerInfo. Selector
        // 7 treats the input as MediaItemsWithStartPosition paired with a matching player task;
        // any other selector treats it as a List paired with a MediaItemPlayerTask. The helper's
        // future is returned directly.
        int type = this.switching_field;
        Object command = this.command;
        MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.cb;
        MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) this.controller;
        switch (type) {
            case 7:
                return MediaSessionStub.M(mediaSessionImpl, controllerInfo, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) command, (MediaSession.MediaItemsWithStartPosition) input);
            default:
                return MediaSessionStub.d0(mediaSessionImpl, controllerInfo, (MediaSessionStub.MediaItemPlayerTask) command, (List) input);
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Ignores the selector: cb is the legacy stub, controller a SessionCommand and command its
        // Bundle.
        MediaSessionLegacyStub.h((MediaSessionLegacyStub) this.cb, (SessionCommand) this.controller, (Bundle) this.command, controllerInfo);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        int type = this.switching_field;
        Object command = this.command;
        Object controller = this.controller;
        // Because cb is cast before the switch, this role needs a MediaControllerImplBase in cb.
        // Selector 2 sends a String and a Rating; every other selector sends a SessionCommand and
        // a Bundle.
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.cb;
        switch (type) {
            case 2:
                MediaControllerImplBase.C0(mediaControllerImplBase, (String) controller, (Rating) command, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.i0(mediaControllerImplBase, (SessionCommand) controller, (Bundle) command, iMediaSession, i);
                return;
        }
    }

    /**
     * The arguments come in the order cb, controller, command, selector, which differs from the
     * field declaration order.
     */
    public SwitchedSessionTask(Object cb, Object controller, Object command, int switchingField) {
        this.switching_field = switchingField;
        this.cb = cb;
        this.controller = controller;
        this.command = command;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        int type = this.switching_field;
        Object command = this.command;
        Object controller = this.controller;
        Object cb = this.cb;
        // Selectors 0 and 1 need browser-side callbacks and a MediaBrowser.Listener, while the
        // default needs a ControllerCompatCallback and a MediaController.Listener. Every branch
        // reads controller as a String; command is a List for 0 and a Bundle otherwise.
        switch (type) {
            case 0:
                MediaBrowserImplLegacy$2.b((MediaBrowserImplLegacy$2) cb, (String) controller, (List) command, (MediaBrowser.Listener) listener);
                return;
            case 1:
                MediaBrowserImplLegacy.SubscribeCallback.b((MediaBrowserImplLegacy.SubscribeCallback) cb, (String) controller, (Bundle) command, (MediaBrowser.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) cb, (String) controller, (Bundle) command, (MediaController.Listener) listener);
                return;
        }
    }
}
