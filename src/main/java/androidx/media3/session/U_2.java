/*
 * Sends one MediaItem from a controller to a connected session when run as a remote session task,
 * through one of two MediaControllerImplBase helpers. The helper receives the controller, the
 * item, the IMediaSession and the sequence number in that order. Any RemoteException it throws
 * passes straight out of run to the caller.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class U_2 implements MediaControllerImplBase.RemoteSessionTask {
  public final int kind;

  public final androidx.media3.session.MediaControllerImplBase controller;
  public final androidx.media3.common.MediaItem mediaItem;

  @Override// androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
      int kind = this.kind;
      androidx.media3.common.MediaItem mediaItem = this.mediaItem;
      androidx.media3.session.MediaControllerImplBase mediaControllerImplBase = this.controller;
      switch (kind) {
          case 0:
              androidx.media3.session.MediaControllerImplBase.I(mediaControllerImplBase, mediaItem, iMediaSession, seq);
              return;
          default:
              androidx.media3.session.MediaControllerImplBase.n1(mediaControllerImplBase, mediaItem, iMediaSession, seq);
              return;
      }
  }



  public U_2(androidx.media3.session.MediaControllerImplBase mediaControllerImplBase, androidx.media3.common.MediaItem mediaItem, int kind) {
    this.kind = kind;
    this.controller = mediaControllerImplBase;
    this.mediaItem = mediaItem;
  }
}
