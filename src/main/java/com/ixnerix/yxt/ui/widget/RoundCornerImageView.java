/*
 * Image view that clips its drawing to a rectangle with 8 dp rounded corners. The clip path is
 * rebuilt from the current size on every draw.
 */
package com.ixnerix.yxt.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

public final class RoundCornerImageView extends AppCompatImageView {
    public final float cornerRadius;
    public final Path clipPath;

    public final RectF clipRect;

    public RoundCornerImageView(Context context) {
        this(context, null, 6, 0);
    }


    public RoundCornerImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }


    public RoundCornerImageView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of the mask decides whether the attributes are dropped, as in the other widgets
        // here; the default style attribute is 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        clipPath = new Path();
        clipRect = new RectF();
        // The radius is converted from dp to pixels once; at a density of 3 it becomes 24 px.
        cornerRadius = SizeUtils.dp2px(8.0F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Rebuilt from the current size on each draw, so resizes are picked up without extra
        // hooks.
        clipRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        // Without a reset, each draw would add another rounded rectangle to the same path.
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip is set before super draws, so the image itself is cut to the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
