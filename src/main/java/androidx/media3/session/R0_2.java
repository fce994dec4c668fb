/*
 * Holds a media ID and library params for a library-session request. When run, it hands them, with
 * the session, controller and sequence number, to w0 or L, chosen by kind.
 */
package androidx.media3.session;

public final class R0_2 implements MediaSessionStub.SessionTask {

  public final int kind;

  public final String mediaId;
  public final MediaLibraryService.LibraryParams params;

  public R0_2(String str, int kind, MediaLibraryService.LibraryParams libraryParams) {
    this.kind = kind;
    this.mediaId = str;
    this.params = libraryParams;
  }

  @Override
  public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
      // Both branches cast to MediaLibrarySessionImpl, so this task runs only against a library
      // session. Kind 0 selects w0 and any other kind selects L.
      switch (this.kind) {
          case 0:
              return androidx.media3.session.MediaSessionStub.w0(this.mediaId, this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
          default:
              return androidx.media3.session.MediaSessionStub.L(this.mediaId, this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
      }

  }
}
