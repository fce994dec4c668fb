/*
 * Carries a media ID into one of two library-session helpers when run as a session task, passing
 * the session, controller and sequence number along and returning the helper's result.
 */
package androidx.media3.session;

public final class T0_2 implements MediaSessionStub.SessionTask {
  public final int kind;

  public final String mediaId;

  public T0_2(String str, int kind) {
    this.kind = kind;
    this.mediaId = str;
  }

    @Override
  public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
      // The cast requires a MediaLibrarySessionImpl. Kind 0 calls l0 and any other kind calls K0.
      switch (this.kind) {
          case 0:
              return androidx.media3.session.MediaSessionStub.l0(this.mediaId, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
          default:
              return androidx.media3.session.MediaSessionStub.K0(this.mediaId, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
      }
    }
}
