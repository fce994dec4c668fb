/*
 * Watches touches on a RecyclerView through a GestureDetector and reports single taps from
 * onInterceptTouchEvent and long presses from the detector's callback. Both paths look up the
 * child view under the touch point and its adapter position, and they report only when that
 * position is known. The listener never claims an event, so scrolling and the children's own
 * clicks keep working. The list is remembered from the latest intercepted event, so a long press
 * can be resolved only after at least one event has reached onInterceptTouchEvent.
 */
package com.ixnerix.yxt.common.recyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : RV条目点击
 * </pre>
 * Turns a tap on an item of the list into onItemClick, and a long press into onLongClick, with
 * the item view and its adapter position. Taps outside the items are left to the list.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;
    /**
     * Set on every intercepted event and read by onLongPress, which gets no view argument; while
     * it is still null, a long press reports nothing.
     */
    private RecyclerView recyclerView;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report true for the up event
                // of a single tap, which is how onInterceptTouchEvent tells a tap apart.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press fires from the detector's own timer while the finger is still down,
                // so the list comes from the field and not from a parameter.
                View child = recyclerView == null ? null : recyclerView.findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                // NO_POSITION covers both cases: no child under the point, and a child whose
                // adapter position is not known.
                if (position != RecyclerView.NO_POSITION) {
                    RecyclerItemClickListener.this.listener.onLongClick(child, position);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        recyclerView = view;
        // Every event is fed to the detector, not just up events, because it needs the down and
        // move events to recognise a tap or a long press.
        if (gestureDetector.onTouchEvent(e)) {
            View child = view.findChildViewUnder(e.getX(), e.getY());
            int position = child == null ? RecyclerView.NO_POSITION : view.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(child, position);
            }
        }
        // Always false, so the list keeps handling the gesture and onTouchEvent below is never
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
