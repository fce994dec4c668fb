/*
 * Draws a progress ring sized to the smaller side of the view: a full track circle, then an arc
 * over it whose sweep is the clamped share progress / maxProgress, and that share as a whole
 * percentage centred inside. Both setters only store their value and invalidate, so every frame
 * works out its geometry again from the current size.
 */
package com.ixnerix.yxt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress goes to its maximum, with the share done
 * as a percentage in its middle.
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#FF34363D"));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        ringPaint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the thick line inside the centred square; for
        // example, 200 by 100 gives size 100, stroke 10 and an oval from (55, 5) to (145, 95).
        oval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        ringPaint.setColor(Color.parseColor("#FFE6E8EE"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Clamped to 0..1, and 0 when maxProgress is zero or negative, so there is no division by
        // zero; progress 30 of 120 gives 0.25, a 90 degree arc clockwise from the top (-90), and
        // the text 25%.
        float share = maxProgress > 0 ? Math.min(1f, Math.max(0f, (float) progress / maxProgress)) : 0f;
        ringPaint.setColor(Color.parseColor("#FF26BFA6"));
        canvas.drawArc(oval, -90, 360 * share, false, ringPaint);
        textPaint.setTextSize(size / 4);
        // ascent is negative, so this baseline puts the text's vertical middle on the view's
        // centre.
        canvas.drawText(Math.round(share * 100) + "%", getWidth() / 2f,
                (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
    }
}
