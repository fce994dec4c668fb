// Replacement for Fragmentation-SwipeBack's SwipeBackLayout (me.yokeyword:fragmentationx-swipeback, not served
// here): the frame a swipe-back fragment's view is placed in. The edge-drag gesture itself is not reproduced: the
// gesture switch and the parallax offset are kept as set, and a screen is left through the back key or pop().
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private boolean mEnableGesture = true;
    private float mParallaxOffset;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    /** Holds view, the fragment's own content, filling this frame. */
    public void attachToFragment(SupportFragment fragment, View view) {
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEnableGesture(boolean enable) {
        mEnableGesture = enable;
    }

    public void setParallaxOffset(float offset) {
        mParallaxOffset = offset;
    }
}
