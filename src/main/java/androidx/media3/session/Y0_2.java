/*
 * Holds the ControllerResult given to its constructor, kept as a List, and when run as a session
 * task forwards it with the session, controller and sequence number to one of two MediaSessionStub
 * helpers.
 */
package androidx.media3.session;

import app.multimap.ControllerResult;

import java.util.List;

public final class Y0_2 implements MediaSessionStub.SessionTask {
    public final int kind;

    public final List items;

    public Y0_2(int kind, ControllerResult controllerResult) {
        this.kind = kind;
        this.items = controllerResult;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // Any nonzero kind calls h0. Only kind 0 reaches Y.
        if (this.kind != 0) {
            return androidx.media3.session.MediaSessionStub.h0(this.items, mediaSessionImpl, controllerInfo, seq);
        }
        return androidx.media3.session.MediaSessionStub.Y(this.items, mediaSessionImpl, controllerInfo, seq);
    }
}
