/*
 * A configuration callback bound to one activity: on every onConfigurationChanged it asks the
 * host's e(activity) for a layout and hands it to the host's w_2 field e. It does nothing while
 * that field is null and ignores low memory.
 */
package androidx.window.layout;

import O1.L_2;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class x_2 implements ComponentCallbacks {

    public final y_2 a;
    public final Activity b;

    public x_2(y_2 host, Activity activity) {
        this.a = host;
        this.b = activity;
    }

@Override // android.content.ComponentCallbacks
public final void onLowMemory() {
}

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        L_2.g(configuration, "newConfig");
        w_2 deduplicator = this.a.e;
        if (deduplicator != null) {
            Activity activity = this.b;
            deduplicator.a(activity, this.a.e(activity));
        }
    }
}
