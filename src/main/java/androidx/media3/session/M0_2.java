/*
 * Holds a player wrapper and two ints so that one of two static helpers on
 * MediaSessionLegacyStub$3 can be called on them later, when run executes. kind chooses the
 * helper.
 */
package androidx.media3.session;

public final class M0_2 implements Runnable {
  public final int kind;
  public final androidx.media3.session.PlayerWrapper player;
  public final int first;
  public final int second;

  @Override// java.lang.Runnable
  public final void run() {
      int kind = this.kind;
      androidx.media3.session.PlayerWrapper playerWrapper = this.player;
      int second = this.second;
      int first = this.first;
      // Only kind 0 calls b. Every other value, including negative ones, falls to the default
      // branch and calls a, always with first, second and then the player.
      switch (kind) {
          case 0:
              androidx.media3.session.MediaSessionLegacyStub$3.b(first, second, playerWrapper);
              return;
          default:
              androidx.media3.session.MediaSessionLegacyStub$3.a(first, second, playerWrapper);
              return;
      }
  }



  public M0_2(int first, int second, int kind, androidx.media3.session.PlayerWrapper playerWrapper) {
    this.kind = kind;
    this.player = playerWrapper;
    this.first = first;
    this.second = second;
  }
}
