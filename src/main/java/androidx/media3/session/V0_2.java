/*
 * Returns the static field b of z_2 every time it runs, with no state and no other work.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.z_2;

public final class V0_2 implements ConnectedControllersManager.AsyncCommand {
  @Override
  public final com.google.common.util.concurrent.D_2 run() {
        return z_2.b;
    }
}
