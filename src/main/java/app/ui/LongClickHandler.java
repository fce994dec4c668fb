/*
 * Handles long clicks with a kind that picks one of five branches. Every branch, for kinds 0 to 3
 * and for any other value, returns true.
 */
package app.ui;

import android.view.View;

import com.ixnerix.yxt.ui.widget.ProgressWebView;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;

    public LongClickHandler(int type) {
        kind = type;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returning true marks the long press as handled, so the view's default long-press
        // behavior, such as showing a context menu, does not run.
        switch (kind) {
            case 0: {
                int noValue = WebViewFragment2.DEFAULT_VALUE;
                return true;
            }
            case 1: {
                int noValue = WebViewFragment4.DEFAULT_ID;
                return true;
            }
            case 2: {
                int noValue = WebViewFragment.DEFAULT_VALUE;
                return true;
            }
            case 3: {
                int DEFAULT_PROGRESS = ProgressWebView.DEFAULT_VALUE;
                return true;
            }
            default: {
                int DEFAULT_PROGRESS = ProgressWebView.DEFAULT_VALUE;
                return true;
            }
        }
    }
}
