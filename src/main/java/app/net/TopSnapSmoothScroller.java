/*
 * Smooth scroller for a RecyclerView with a LinearLayoutManager that brings a target item into
 * view almost at once. It lines the item up with the end of the list's visible area rather than
 * the start.
 */
package app.net;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TopSnapSmoothScroller extends LinearSmoothScroller {
    @Override
    public int getVerticalSnapPreference() {
        // SNAP_TO_END lines up the target child's bottom edge with the RecyclerView's bottom edge
        // in a vertical list.
        return SNAP_TO_END;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        LinearLayoutManager llm = (LinearLayoutManager) this.getLayoutManager();
        // Returns null when the scroller has no layout manager; a layout manager that is not a
        // LinearLayoutManager fails the cast with ClassCastException.
        return llm != null ? llm.computeScrollVectorForPosition(targetPosition) : null;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // Every scroll step is given 1 ms whatever dx is, so a jump of 5000 px takes as long as 5
        // px and looks nearly instant.
        return 1;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 0.001F;
    }

    public TopSnapSmoothScroller(Context context) {
        super(context);
    }
}
