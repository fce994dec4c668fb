/*
 * Draws a vertical strip of 27 labels and turns a touch position into one of them. onDraw splits
 * the height into equal cells and colours the touched cell differently. onTouchEvent maps the
 * finger's y to a cell index, and only when that index changes does it update touchedIndex, the
 * preview TextView and the listener, then redraw. Lifting or cancelling resets the index to -1 and
 * hides the preview. The preview and the listener both come from the one setter, and either may be
 * null.
 */
package com.ixnerix.yxt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letters A to Z (and # for the rest) down the side of a list. Touching or sliding over a
 * letter shows it large in the given TextView and hands it to the listener; the TextView hides
 * again when the finger leaves.
 */
public class LetterIndexView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView showView;
    private OnLetterClickedListener listener;
    /**
     * Index of the highlighted letter, or -1 while no finger is down.
     */
    private int touchedIndex = -1;

    public interface OnLetterClickedListener {
        void onLetterClicked(String letter);
    }

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterClickedListener(TextView showView, OnLetterClickedListener listener) {
        this.showView = showView;
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (float) getHeight() / LETTERS.length;
        // The text size fits both the cell height and the strip width, whichever is tighter.
        paint.setTextSize(Math.min(cellHeight * 0.8f, getWidth() * 0.7f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#FF26BFA6") : Color.parseColor("#FF595D69"));
            // Centres each glyph vertically in its cell; ascent is negative, so it adds to the
            // offset.
            float baseline = cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, height 540 and y 100 give 100 / 540 * 27 = 5, the letter F.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // A finger dragged above or below the strip still maps to A or #.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Moves within one cell don't repeat the callback or the redraw.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (showView != null) {
                        showView.setText(LETTERS[index]);
                        showView.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onLetterClicked(LETTERS[index]);
                    }
                    invalidate();
                }
                // Consuming ACTION_DOWN is what makes the view receive the later moves and the up.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (showView != null) {
                    // INVISIBLE keeps the preview's space in its layout.
                    showView.setVisibility(INVISIBLE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
