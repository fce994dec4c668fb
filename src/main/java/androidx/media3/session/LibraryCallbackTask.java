/*
 * Holds four untyped references and reads them differently for each interface it implements. As an
 * AsyncFunction it passes controller info, session, media ID, params and the incoming
 * LibraryResult to a library-session callback helper. As a legacy session task the same fields
 * must hold a stub, a SessionCommand, a Bundle and a ResultReceiver. As a Consumer they must hold
 * a subscribe callback, a parent ID, an item list and params. Which role works depends entirely on
 * what the creator stored.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class LibraryCallbackTask implements Consumer, MediaSessionLegacyStub.SessionTask, com.google.common.util.concurrent.AsyncFunction {
    public final Object controller;
    public final Object params;
    public final Object session;
    public final Object value;

    /**
     * Typed constructor for the AsyncFunction role; its parameters come in the order session,
     * controller, value, params, which matches none of the field order.
     */
    public LibraryCallbackTask(MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String value, MediaLibraryService.LibraryParams libraryParams) {
        this.controller = controllerInfo;
        this.session = mediaLibrarySession;
        this.value = value;
        this.params = libraryParams;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final com.google.common.util.concurrent.ListenableFuture apply(Object result) {
        // The incoming value must be a LibraryResult, and the future returned by the helper is
        // handed back unchanged.
        return MediaLibraryService.MediaLibrarySession.Callback.b((MediaSession.ControllerInfo) this.controller, (MediaLibraryService.MediaLibrarySession) this.session, (String) this.value, (MediaLibraryService.LibraryParams) this.params, (LibraryResult) result);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // For this role, controller must be a MediaSessionLegacyStub, value a SessionCommand,
        // session a Bundle and params a ResultReceiver; any other contents throw
        // ClassCastException when the task runs.
        MediaSessionLegacyStub.k((MediaSessionLegacyStub) this.controller, (SessionCommand) this.value, (Bundle) this.session, (ResultReceiver) this.params, controllerInfo);
    }

    /**
     * Untyped constructor for the legacy-session and Consumer roles, taking arguments in the order
     * controller, value, session, params.
     */
    public LibraryCallbackTask(Object controller, Object value, Object session, Object params) {
        this.controller = controller;
        this.value = value;
        this.session = session;
        this.params = params;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        // Requires the layout SubscribeCallback, String, List, LibraryParams, with the listener
        // supplied by the caller passed last.
        MediaBrowserImplLegacy.SubscribeCallback.a((MediaBrowserImplLegacy.SubscribeCallback) this.controller, (String) this.value, (List) this.session, (MediaLibraryService.LibraryParams) this.params, (MediaBrowser.Listener) listener);
    }
}
