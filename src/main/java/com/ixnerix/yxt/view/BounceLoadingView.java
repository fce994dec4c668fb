/*
 * Draws three dots in a row that rise and fall in turn, driven by one repeating animator. start
 * builds a ValueAnimator that sweeps phase from 0 to 1 every 900 ms, and each update stores phase
 * and invalidates so that onDraw turns it into a lift for each dot. Nothing moves until a caller
 * invokes start. Detaching from the window cancels the animator and clears the field, so a later
 * start builds a fresh one.
 */
package com.ixnerix.yxt.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A waiting mark: three dots bouncing one after another, from start until the view goes.
 */
public class BounceLoadingView extends View {

    private static final int DOTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Last animated value, from 0 to 1, read only by onDraw; it stays 0 before start, so the dots
     * first draw at rest.
     */
    private float phase;

    public BounceLoadingView(Context context) {
        this(context, null);
    }

    public BounceLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF26BFA6"));
    }

    public void start() {
        // Only one animator at a time, so repeated calls do nothing while one exists.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, width 120 and height 40 give step 30, dots at x 30, 60 and 90, radius
        // min(7.5, 5) = 5 and bounce 10, so a dot rests at y 25 and peaks at y 15.
        float step = getWidth() / (DOTS + 1f);
        float radius = Math.min(step / 4, getHeight() / 8f);
        float bounce = getHeight() / 4f;
        for (int i = 0; i < DOTS; i++) {
            // each dot is a third of a cycle behind the one before it
            float t = (phase + 1f - i / (float) DOTS) % 1f;
            // Adding 1 before % keeps t between 0 and 1, since Java's % keeps the sign of the
            // dividend; phase 0.2 gives the second dot t 0.867 and a lift of sin(0.867π) ≈ 0.41 of
            // bounce.
            float lift = (float) Math.abs(Math.sin(Math.PI * t)) * bounce;
            canvas.drawCircle(step * (i + 1), getHeight() / 2f + bounce / 2 - lift, radius, paint);
        }
    }
}
