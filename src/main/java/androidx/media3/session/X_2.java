/*
 * Sends a MediaItem together with an index from a controller to a connected session when run as a
 * remote session task. The stored controller, index and item go, with the IMediaSession and the
 * sequence number, to one of two MediaControllerImplBase helpers. Any RemoteException from the
 * helper passes on to the caller of run.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class X_2 implements MediaControllerImplBase.RemoteSessionTask {
  public final int kind;

  public final androidx.media3.session.MediaControllerImplBase controller;
  public final int index;
  public final androidx.media3.common.MediaItem mediaItem;

  @Override// androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
      int kind = this.kind;
      androidx.media3.session.MediaControllerImplBase mediaControllerImplBase = this.controller;
      androidx.media3.common.MediaItem mediaItem = this.mediaItem;
      int index = this.index;
      // Kind 0 calls q1 and any other kind calls a, with the arguments in the same order.
      switch (kind) {
          case 0:
              androidx.media3.session.MediaControllerImplBase.q1(mediaControllerImplBase, index, mediaItem, iMediaSession, seq);
              return;
          default:
              androidx.media3.session.MediaControllerImplBase.a(mediaControllerImplBase, index, mediaItem, iMediaSession, seq);
              return;
      }
  }



  public X_2(androidx.media3.session.MediaControllerImplBase mediaControllerImplBase, int index, androidx.media3.common.MediaItem mediaItem, int kind) {
    this.kind = kind;
    this.controller = mediaControllerImplBase;
    this.index = index;
    this.mediaItem = mediaItem;
  }
}
