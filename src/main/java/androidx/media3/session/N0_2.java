/*
 * Holds a media session service and one session, and runs one of two static service helpers on
 * them when run is called. kind picks the helper.
 */
package androidx.media3.session;

public final class N0_2 implements Runnable {
  public final int kind;
  public final androidx.media3.session.MediaSessionService service;
  public final androidx.media3.session.MediaSession session;

  @Override// java.lang.Runnable
  public final void run() {
      int kind = this.kind;
      androidx.media3.session.MediaSession mediaSession = this.session;
      androidx.media3.session.MediaSessionService mediaSessionService = this.service;
      // Kind 0 calls d and every other kind calls c, both with the service first and the session
      // second.
      switch (kind) {
          case 0:
              androidx.media3.session.MediaSessionService.d(mediaSessionService, mediaSession);
              return;
          default:
              androidx.media3.session.MediaSessionService.c(mediaSessionService, mediaSession);
              return;
      }
  }



  public N0_2(androidx.media3.session.MediaSessionService mediaSessionService, androidx.media3.session.MediaSession mediaSession, int kind) {
    this.kind = kind;
    this.service = mediaSessionService;
    this.session = mediaSession;
  }

}
