package com.ixnerix.yxt.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a view in the place of another in its parent (same index and layout parameters), and
 * puts the original back with restore.
 */
public class ReplaceViewHelper {

    private View original;
    private View current;

    /** Shows to where from stands (or where the last replacement of from stands). */
    public void toReplaceView(View from, View to) {
        if (from == null || to == null) {
            return;
        }
        if (from != original) {
            original = from;
            current = from;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null || current == to) {
            return;
        }
        int index = parent.indexOfChild(current);
        parent.removeViewAt(index);
        if (to.getParent() != null) {
            ((ViewGroup) to.getParent()).removeView(to);
        }
        parent.addView(to, index, original.getLayoutParams());
        current = to;
    }

    /** Puts the original view back. */
    public void restore() {
        if (original != null) {
            toReplaceView(original, original);
        }
    }
}
