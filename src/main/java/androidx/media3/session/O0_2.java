/*
 * Binds a session stub and two int arguments so that one object can serve as either a
 * controller-player task or a media-item player task. There is no kind field. The interface method
 * the caller chooses alone decides whether P0 or Q0 runs, and only the media-item path has an item
 * list to pass on.
 */
package androidx.media3.session;

import java.util.List;

public final class O0_2
    implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {

  public final androidx.media3.session.MediaSessionStub stub;
  public final int first;
  public final int second;

  @Override// MediaSessionStub.ControllerPlayerTask
  public final void run(androidx.media3.session.PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
      // The stub goes first, then first and second in stored order, then the player and
      // controller.
      androidx.media3.session.MediaSessionStub.P0(this.stub, this.first, this.second, playerWrapper, controllerInfo);
  }

  @Override// MediaSessionStub.MediaItemPlayerTask
  public final void run(androidx.media3.session.PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
      androidx.media3.session.MediaSessionStub.Q0(this.stub, this.first, this.second, playerWrapper, controllerInfo, list);
  }



  public O0_2(androidx.media3.session.MediaSessionStub mediaSessionStub, int first, int second) {
    this.stub = mediaSessionStub;
    this.first = first;
    this.second = second;
  }
}
