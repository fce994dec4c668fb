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
 * A line of the given height and colour under each item of a vertical list (VERTICAL_LIST), right
 * of each item of a horizontal one (HORIZONTAL_LIST), or both, for a grid (BOTH_SET). Without a
 * height and colour: one pixel of gray_line.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL_LIST = 0;
    public static final int HORIZONTAL_LIST = 1;
    public static final int BOTH_SET = 2;

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 1, R.color.gray_line);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(ContextCompat.getColor(context, dividerColor));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, orientation == VERTICAL_LIST ? 0 : dividerHeight,
                orientation == HORIZONTAL_LIST ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (orientation != HORIZONTAL_LIST) {
                canvas.drawRect(left, bottom, right + (orientation == BOTH_SET ? dividerHeight : 0),
                        bottom + dividerHeight, paint);
            }
            if (orientation != VERTICAL_LIST) {
                canvas.drawRect(right, top, right + dividerHeight, bottom, paint);
            }
        }
    }
}
