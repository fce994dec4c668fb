/*
 * Holds one MediaItem and, when run as a session task, passes it with the session, controller and
 * sequence number to one of three MediaSessionStub helpers, returning that helper's result
 * unchanged.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class X0_2 implements MediaSessionStub.SessionTask {
  public final int kind;
  public final MediaItem mediaItem;

  @Override
  public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
      // Kind 0 calls g0, kind 1 calls c0 and any other kind calls t0. No branch casts the session,
      // so any MediaSessionImpl is accepted.
      switch (this.kind) {
          case 0:
              return androidx.media3.session.MediaSessionStub.g0(this.mediaItem, mediaSessionImpl, controllerInfo, seq);
          case 1:
              return androidx.media3.session.MediaSessionStub.c0(this.mediaItem, mediaSessionImpl, controllerInfo, seq);
          default:
              return androidx.media3.session.MediaSessionStub.t0(this.mediaItem, mediaSessionImpl, controllerInfo, seq);
      }
  }

    public X0_2(MediaItem mediaItem, int kind) {
        this.kind = kind;
        this.mediaItem = mediaItem;
    }



}
