/*
 * Carries a Surface from a controller to a connected session when run as a remote session task.
 * The stored controller and surface, the IMediaSession and the sequence number go to one of two
 * MediaControllerImplBase helpers. A RemoteException from the helper reaches the caller of run.
 */
package androidx.media3.session;

import android.os.RemoteException;
import android.view.Surface;

public final class Z_2 implements MediaControllerImplBase.RemoteSessionTask {
  public final int kind;

  public final MediaControllerImplBase controller;
  public final Surface surface;

  @Override// androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
      int kind = this.kind;
      Surface surface = this.surface;
      MediaControllerImplBase mediaControllerImplBase = this.controller;
      // Kind 0 calls E0 and any other kind calls d, both with the same arguments in the same
      // order.
      switch (kind) {
          case 0:
              androidx.media3.session.MediaControllerImplBase.E0(mediaControllerImplBase, surface, iMediaSession, seq);
              return;
          default:
              androidx.media3.session.MediaControllerImplBase.d(mediaControllerImplBase, surface, iMediaSession, seq);
              return;
      }
    }

    public Z_2(androidx.media3.session.MediaControllerImplBase mediaControllerImplBase, Surface surface, int kind) {
        this.kind = kind;
        this.controller = mediaControllerImplBase;
        this.surface = surface;
    }
}
