/*
 * Carries one int index to four destinations: a player wrapper, a notification ID lookup, a player
 * listener, and a remote controller callback. accept and run switch on different sets of kind
 * values, while getNotificationId and invoke use only the index. As a result, kind 1 matters only
 * to run and kinds 3 to 5 only to accept.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class P_2
    implements ListenerSet.Event,
        MediaSessionImpl.RemoteControllerTask,
        Consumer,
        DefaultMediaNotificationProvider.NotificationIdProvider {
  public final int kind;
  public final int index;

  @Override
  public final void accept(Object obj) {
      int kind = this.kind;
      int index = this.index;
      androidx.media3.session.PlayerWrapper playerWrapper = (androidx.media3.session.PlayerWrapper) obj;
      // Kinds 3, 4 and 5 each have their own helper. Every other kind, including 1, goes to X.
      switch (kind) {
          case 3:
              androidx.media3.session.MediaSessionStub.P(index, playerWrapper);
              return;
          case 4:
              androidx.media3.session.MediaSessionStub.Z(index, playerWrapper);
              return;
          case 5:
              androidx.media3.session.MediaSessionStub.u0(index, playerWrapper);
              return;
          default:
              androidx.media3.session.MediaSessionStub.X(index, playerWrapper);
              return;
      }
  }

  @Override
  public final int getNotificationId(MediaSession mediaSession) {
      // The notification ID comes from the Builder helper, given the stored index and the session;
      // kind plays no part.
      return DefaultMediaNotificationProvider.Builder.a(this.index, mediaSession);
  }

  @Override
  public final void invoke(Object obj) {
      MediaControllerImplBase.F(this.index, (Player.Listener) obj);
  }

  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int seq) {
      int kind = this.kind;
      int index = this.index;
      // Kind 1 calls c. Any other kind, including 3 to 5, calls s, each with the index, the
      // callback and the sequence number.
      if (kind != 1) {
          MediaSessionImpl.PlayerListener.s(index, controllerCb, seq);
      } else {
          MediaSessionImpl.PlayerListener.c(index, controllerCb, seq);
      }
  }

  public P_2(int index, int kind) {
      this.kind = kind;
      this.index = index;
  }
}
