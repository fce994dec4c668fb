/*
 * Carries one float volume to one of three places, depending on which interface method is invoked:
 * a player wrapper, a controller's player listener, or a remote controller callback. Only accept
 * consults kind; invoke and run use the volume alone, whatever kind was given.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class N_2
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
  public final int kind;
  public final float volume;

  @Override
  public final void accept(Object obj) {
      int kind = this.kind;
      float volume = this.volume;
      androidx.media3.session.PlayerWrapper playerWrapper = (androidx.media3.session.PlayerWrapper) obj;
      // Kind 2 calls J and any other kind calls B0, each with the volume before the player
      // wrapper.
      switch (kind) {
          case 2:
              androidx.media3.session.MediaSessionStub.J(volume, playerWrapper);
              return;
          default:
              androidx.media3.session.MediaSessionStub.B0(volume, playerWrapper);
              return;
      }
  }

  @Override
  public final void invoke(Object obj) {
      MediaControllerImplBase.i1(this.volume, (Player.Listener) obj);
  }

  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int seq) {
      // The sequence number is passed through unchanged along with the volume.
      MediaSessionImpl.PlayerListener.r(this.volume, controllerCb, seq);
  }

  public N_2(float volume, int kind) {
      this.kind = kind;
      this.volume = volume;
  }
}
