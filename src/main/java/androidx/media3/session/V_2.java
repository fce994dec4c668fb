/*
 * Ties one MediaControllerImplBase to a kind and reuses that pair through four interfaces: a
 * remote session task, a listener event, an iteration-finished event and a consumer of controller
 * listeners. Each interface method reads kind separately, and their value sets overlap only in
 * part. run uses 0 to 7, 9 to 14 and 21 to 23, invoke singles out 15, accept singles out 16, 17
 * and 19, and the FlagSet form of invoke ignores kind. Every method passes the stored controller
 * as the first argument to a static MediaControllerImplBase helper.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class V_2
    implements MediaControllerImplBase.RemoteSessionTask,
        ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        Consumer {

  public final int kind;
  public final MediaControllerImplBase controller;

    @Override
  public final void invoke(Object obj) {
      int kind = this.kind;
      MediaControllerImplBase mediaControllerImplBase = this.controller;
      Player.Listener listener = (Player.Listener) obj;
      // Kind 15 calls Z0. Any other kind calls v with the controller and the Player.Listener.
      if (kind != 15) {
          androidx.media3.session.MediaControllerImplBase.v(mediaControllerImplBase, listener);
      } else {
          androidx.media3.session.MediaControllerImplBase.Z0(mediaControllerImplBase, listener);
      }
  }

  @Override
  public final void invoke(Object obj, FlagSet flagSet) {
      // Runs after a listener-set iteration and forwards the controller, the listener and the
      // event flags to B0, whatever the kind.
      MediaControllerImplBase.B0(this.controller, (Player.Listener) obj, flagSet);
  }

  public V_2(MediaControllerImplBase mediaControllerImplBase, int kind) {
      this.kind = kind;
      this.controller = mediaControllerImplBase;
  }

    @Override
  public final void accept(Object obj) {
      int kind = this.kind;
      MediaControllerImplBase mediaControllerImplBase = this.controller;
      // The cast is to MediaController.Listener, not Player.Listener, so this path serves
      // controller-level listeners.
      MediaController.Listener listener = (MediaController.Listener) obj;
      // Kinds 16, 17 and 19 have their own helpers. Every other kind, 15 and 18 included, calls
      // U0.
      switch (kind) {
          case 17:
              androidx.media3.session.MediaControllerImplBase.D0(mediaControllerImplBase, listener);
              return;
          case 19:
              androidx.media3.session.MediaControllerImplBase.w(mediaControllerImplBase, listener);
              return;
          case 16:
              androidx.media3.session.MediaControllerImplBase.M(mediaControllerImplBase, listener);
              return;
          default:
              androidx.media3.session.MediaControllerImplBase.U0(mediaControllerImplBase, listener);
              return;
      }
  }

  @Override // RemoteSessionTask
  public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
      int kind = this.kind;
      MediaControllerImplBase mediaControllerImplBase = this.controller;
      // The case labels are not in numeric order, with 10 placed after 14. Every branch passes the
      // controller, the session interface and seq; only the helper differs.
      switch (kind) {
          case 0:
              androidx.media3.session.MediaControllerImplBase.h1(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 1:
              androidx.media3.session.MediaControllerImplBase.x0(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 2:
              androidx.media3.session.MediaControllerImplBase.b0(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 3:
              androidx.media3.session.MediaControllerImplBase.L0(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 4:
              androidx.media3.session.MediaControllerImplBase.Q0(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 5:
              androidx.media3.session.MediaControllerImplBase.B(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 6:
              androidx.media3.session.MediaControllerImplBase.m1(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 21:
              androidx.media3.session.MediaControllerImplBase.y(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 22:
              androidx.media3.session.MediaControllerImplBase.c(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 23:
              androidx.media3.session.MediaControllerImplBase.v0(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 7:
              androidx.media3.session.MediaControllerImplBase.k1(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 9:
              androidx.media3.session.MediaControllerImplBase.l(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 11:
              androidx.media3.session.MediaControllerImplBase.z0(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 12:
              androidx.media3.session.MediaControllerImplBase.t(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 13:
              androidx.media3.session.MediaControllerImplBase.Y0(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 14:
              androidx.media3.session.MediaControllerImplBase.n(mediaControllerImplBase, iMediaSession, seq);
              return;
          case 10:
              androidx.media3.session.MediaControllerImplBase.o1(mediaControllerImplBase, iMediaSession, seq);
              return;
          // Kinds without a label, for example 8, 15 or 20, reach H0.
          default:
              androidx.media3.session.MediaControllerImplBase.H0(mediaControllerImplBase, iMediaSession, seq);
              return;
      }
  }


}
