// Replacement for Fragmentation-SwipeBack's SwipeBackFragment (me.yokeyword:fragmentationx-swipeback, not served
// here): a SupportFragment whose view is wrapped in a SwipeBackLayout. setSwipeBackEnable is kept as a flag on the
// layout (no drag gesture; see SwipeBackLayout).
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {
    private SwipeBackLayout mSwipeBackLayout;
    private boolean mSwipeBackEnable = true;
    private float mParallaxOffset;

    /** Wraps the fragment's content view; return the result from onCreateView. */
    protected View attachToSwipeBack(View view) {
        mSwipeBackLayout = new SwipeBackLayout(view.getContext());
        mSwipeBackLayout.attachToFragment(this, view);
        mSwipeBackLayout.setEnableGesture(mSwipeBackEnable);
        mSwipeBackLayout.setParallaxOffset(mParallaxOffset);
        return mSwipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }

    public void setParallaxOffset(float offset) {
        mParallaxOffset = offset;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setParallaxOffset(offset);
        }
    }
}
