/*
 * Reserves space around each item in getItemOffsets and then paints solid rectangles into that
 * same space in onDraw. The orientation value chooses the bottom line, the right line, or both.
 * The two methods must agree, or lines are drawn over items or leave gaps.
 */
package com.ixnerix.yxt.common.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

/**
 * <pre>
 *     desc   : RV分割线
 * </pre>
 * A line of the given height and colour under each item (LINE_BELOW, for a list), right of each
 * item (LINE_RIGHT), or both (LINE_BOTH, for a grid). Without a height and colour: one pixel of
 * gray_line.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int LINE_BELOW = 0;
    public static final int LINE_RIGHT = 1;
    public static final int LINE_BOTH = 2;

    private final int orientation;
    private final int dividerHeight;
    private final int dividerColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 1, R.color.gray_line);
    }

    /**
     * dividerHeight is in pixels, and dividerColor is a colour resource id that is turned into a
     * colour only when drawing.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.dividerColor = dividerColor;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with LINE_BOTH and height 2, each item gets the offsets (0, 0, 2, 2);
        // LINE_BELOW gives (0, 0, 0, 2) and LINE_RIGHT gives (0, 0, 2, 0).
        outRect.set(0, 0, orientation == LINE_BELOW ? 0 : dividerHeight,
                orientation == LINE_RIGHT ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The resource is resolved on every draw, using the list's context.
        paint.setColor(ContextCompat.getColor(parent.getContext(), dividerColor));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are added because the reserved space lies outside the item's margins, so the
            // lines start where the margins end.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (orientation != LINE_RIGHT) {
                // For LINE_BOTH the bottom line runs dividerHeight past the right edge to fill the
                // corner. Example: an item from 0 to 100 with height 2 gets a bottom line from 0
                // to 102.
                canvas.drawRect(left, bottom, right + (orientation == LINE_BOTH ? dividerHeight : 0),
                        bottom + dividerHeight, paint);
            }
            if (orientation != LINE_BELOW) {
                // The right line covers only the item's height including margins; the corner below
                // it is filled by the bottom line.
                canvas.drawRect(right, top, right + dividerHeight, bottom, paint);
            }
        }
    }
}
