/*
 * Keeps a count of live activities on the application object: each creation adds one and each
 * destruction subtracts one. When the count reaches zero and the destroyed activity is not going
 * through a configuration change, the Umeng MobclickAgent is told the process is being killed.
 * Every other lifecycle callback only checks that its arguments are non-null.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.ixnerix.yxt.ui.base.YxtApplication;

public final class ActivityCountCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * counter is held by the application rather than here. Creation and destruction callbacks from
     * every activity therefore change one shared value.
     */
    public final YxtApplication application;

    public ActivityCountCallbacks(YxtApplication yxtApplication) {
        application = yxtApplication;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Intrinsics.checkNotNullParameter throws if the framework passes a null activity.
        Intrinsics.checkNotNullParameter(activity, "p0");
        application.counter++;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Example: with two activities the counter is 2; the first destroy leaves 1 and nothing is
        // reported. On rotation of a lone activity the counter drops to 0 but
        // isChangingConfigurations() is true, so no report is made, and the recreation brings it
        // back to 1.
        int i = application.counter - 1;
        application.counter = i;
        // Fires each time the count falls to zero outside a configuration change, so a later
        // activity creation can lead to a second report.
        if (i == 0 && !activity.isChangingConfigurations()) {
            MobclickAgent.onKillProcess(this.application);
        }
    }
}
