/*
 * Packs many small player and listener actions into one object whose only state is an int kind.
 * The same instance can then be handed to listener sets, consumers, controller and session task
 * queues, or a notification ID lookup. Each interface method reads kind on its own: accept maps
 * kinds 4 through 20 to player calls, and each other method tests for one or two specific values
 * and sends the rest to a fallback. A kind therefore has meaning only together with the interface
 * it is used through; for example, kind 23 matters only to getNotificationId.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class M_2
    implements ListenerSet.Event,
        Consumer,
        MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        DefaultMediaNotificationProvider.NotificationIdProvider,
        MediaSessionStub.MediaItemsWithStartPositionPlayerTask,
        MediaSessionStub.MediaItemPlayerTask{
  // Selects the action that each callback performs.
  public final int kind;

  @Override
  public final void accept(Object obj) {
      int kind = this.kind;
      androidx.media3.session.PlayerWrapper playerWrapper = (androidx.media3.session.PlayerWrapper) obj;
      // Any kind without a case here, for example 6, 17 or 23, reaches the default branch and
      // clears all media items from the player.
      switch (kind) {
          case 4:
              androidx.media3.session.MediaSessionStub.r0(playerWrapper);
              return;
          case 5:
              androidx.media3.session.MediaSessionStub.F0(playerWrapper);
              return;
          case 7:
              playerWrapper.pause();
              return;
          case 8:
              playerWrapper.seekToNextMediaItem();
              return;
          case 9:
              androidx.media3.session.MediaSessionStub.i0(playerWrapper);
              return;
          case 10:
              playerWrapper.seekBack();
              return;
          case 12:
              playerWrapper.seekToPrevious();
              return;
          case 13:
              playerWrapper.seekToPreviousMediaItem();
              return;
          case 15:
              playerWrapper.seekForward();
              return;
          case 16:
              playerWrapper.seekToNext();
              return;
          case 19:
              playerWrapper.stop();
              return;
          case 20:
              playerWrapper.prepare();
              return;
          default:
              playerWrapper.clearMediaItems();
              return;
      }
  }

  @Override
  public final int getNotificationId(MediaSession mediaSession) {
      // Kind 23 uses the static helper on DefaultMediaNotificationProvider itself. Every other
      // kind uses the one on its Builder.
      return this.kind == 23 ? DefaultMediaNotificationProvider.a(mediaSession) : androidx.media3.session.DefaultMediaNotificationProvider.Builder.b(mediaSession);
  }

  @Override
  public final void invoke(Object obj) {
      int kind = this.kind;
      Player.Listener listener = (Player.Listener) obj;
      // Kind 0 goes to a MediaControllerImplBase helper with the listener. Any nonzero kind
      // reports a rendered first frame to the listener directly.
      if (kind != 0) {
          listener.onRenderedFirstFrame();
      } else {
          androidx.media3.session.MediaControllerImplBase.C(listener);
      }
  }

  @Override
  public final void run(MediaControllerImplBase mediaControllerImplBase) {
      // Here kind 1 reports the rendered first frame and every other kind goes to
      // MediaControllerStub.P, which is the reverse of the test in invoke.
      if (this.kind != 1) {
          MediaControllerStub.P(mediaControllerImplBase);
      } else {
          mediaControllerImplBase.onRenderedFirstFrame();
      }
  }

  /**
   * Ignores kind: every instance used as a remote controller task forwards the
   * rendered-first-frame event together with the sequence number.
   */
  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
      controllerCb.onRenderedFirstFrame(seq);
  }

  @Override
  public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
      // Kind 17 selects b0 and any other kind selects O0, both given the same player, controller
      // and item list.
      if (this.kind != 17) {
          MediaSessionStub.O0(playerWrapper, controllerInfo, list);
      } else {
          MediaSessionStub.b0(playerWrapper, controllerInfo, list);
      }
  }

  @Override
  public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
      int kind = this.kind;
      // Every kind does the same thing here: it sets the items, with their start index and
      // position, on the player in one call.
      androidx.media3.session.MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
  }

  public M_2(int kind) {
      this.kind = kind;
  }
}
