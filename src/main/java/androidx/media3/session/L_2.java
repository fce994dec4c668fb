/*
 * Bundles a media item index and a position in milliseconds with one target object, and hands all
 * three to a static helper through whichever of the three task interfaces the caller invokes. The
 * interface method that runs decides how target is cast. The session-task path treats it as a
 * List, the remote-session path as a MediaControllerImplBase, and the controller-player path as a
 * MediaSessionStub.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class L_2
    implements MediaControllerImplBase.RemoteSessionTask,
        MediaSessionStub.ControllerPlayerTask,
        MediaSessionStub.SessionTask {
  // A media item list, a controller or a session stub, depending on the task that runs.
  public final Object target;
  public final int index;
  public final long positionMs;

  @Override
  public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
    // Throws ClassCastException if target is not a List, so an instance used as a session task
    // must be built with the item list.
    return MediaSessionStub.J0((List) target, index, positionMs, session, controller, seq);
  }

  @Override
  public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
    MediaControllerImplBase.w0((MediaControllerImplBase) target, index, positionMs, iMediaSession, seq);
  }

  @Override
  public final void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
    MediaSessionStub.m0((MediaSessionStub) target, index, positionMs, player, controller);
  }

  public L_2(int index, long positionMs, Object target) {
    this.target = target;
    this.index = index;
    this.positionMs = positionMs;
  }
}
