package com.ixnerix.yxt.view.customimageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A herb's or a formula's picture: an ImageView whose height, unless the layout fixes it, follows
 * the picture's own proportions at the view's width.
 */
public class ThumbsImageView extends AppCompatImageView {

    public ThumbsImageView(Context context) {
        super(context);
    }

    public ThumbsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && drawable != null
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        }
    }
}
