/*
 * Freehand drawing surface that builds one Path from touch events and strokes it with a black, 5
 * px, anti-aliased round-capped paint. A press starts a new subpath, and each move adds a
 * quadratic curve to the midpoint between the previous and the current point. onDraw and
 * getSignatureBitmap both draw that same path, the bitmap on a white background. The path is not
 * reset in this class, so each stroke adds to the earlier ones.
 */
package com.ixnerix.yxt.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class SignatureView extends View {

    public final Paint paint;

    /**
     * Last touch point; during a move it serves as the curve's control point.
     */
    public float lastX;

    public float lastY;

    public final Path path;


    public final Bitmap getSignatureBitmap() {
        // The bitmap takes the view's current size, so the view must already be laid out: a width
        // or height of 0 makes createBitmap throw.
        Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        // A new ARGB bitmap is transparent, so white is filled in to give a solid background
        // behind the strokes.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return createBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // moveTo starts a new subpath, so a new stroke is not joined to the end of the
                // previous one.
                path.moveTo(lastX, lastY);
                invalidate();
                // Returning true on press makes the view receive the rest of the gesture's move
                // and up events.
                return true;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                // Smooth the stroke by curving towards the midpoint of the last two points.
                float midX = (x + lastX) / 2.0f;
                float midY = (y + lastY) / 2.0f;
                // Example: previous point (10,20) and new point (30,40) give the control point
                // (10,20) and the end point (20,30).
                path.quadTo(lastX, lastY, midX, midY);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            }
        }
        // Move and up events return whatever the base View returns; the press already returned
        // true, so the gesture keeps coming to this view.
        return super.onTouchEvent(event);
    }

    public SignatureView(Context context) {
        this(context, null, 6, 0);
    }

    public SignatureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public SignatureView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public SignatureView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        paint = new Paint();
        path = new Path();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps and joins keep the ends and bends of each stroke smooth.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5.0f);
        paint.setAntiAlias(true);
    }
}
