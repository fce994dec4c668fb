/*
 * App bar behavior that reacts only to vertical nested scrolls. It never claims flings before the
 * scrolling child gets them, and it does nothing when a nested scroll stops.
 */
package com.ixnerix.yxt.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class NoAutoSnapAppBarBehavior extends AppBarLayout.Behavior {

    public NoAutoSnapAppBarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Accept vertical nested scrolls only.
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, View view2, int i, int i2) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view, "directTargetChild");
        Intrinsics.checkNotNullParameter(view2, "target");
        // 2 is the vertical scroll-axis flag, so horizontal scrolls (1) and combined scrolls (3)
        // are turned down.
        return i == 2;
    }

    /**
     * Returning false without calling super leaves the fling to the scrolling child, so the app
     * bar does not consume it first.
     */
    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout view, View view2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view2, "target");
        return false;
    }

    /**
     * The empty body skips super, so the base behavior's end-of-scroll handling, where it snaps
     * the bar when snap flags are set, never runs.
     */
    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view, "target");
    }
}
