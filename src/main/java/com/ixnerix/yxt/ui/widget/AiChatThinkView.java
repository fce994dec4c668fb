/*
 * Shows streamed text and, while scrolling is enabled, schedules a ThinkViewTask after each text
 * change, throttled by time. setText runs a task at once when at least scrollThrottleMs has passed
 * since the last immediate run; otherwise it reschedules the one shared scrollRunnable for the
 * rest of the window. Any touch turns scrolling off, and setScrollEnable(true) turns it back on.
 * While a finger drags, the parent is kept from intercepting until the text sits at its top or
 * bottom edge. Detaching turns scrolling off and empties the handler's queue.
 */
package com.ixnerix.yxt.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.listeners.ThinkViewTask;

public final class AiChatThinkView extends AppCompatTextView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Y of the previous touch event, used to work out the direction of each drag step.
     */
    public float lastTouchY;

    /**
     * One task instance reused for every deferred run, so removeCallbacks can cancel the pending
     * one before a new delay is set.
     */
    public final ThinkViewTask scrollRunnable;

    public boolean scrollEnabled = true;
    /**
     * Minimum gap in milliseconds between immediate task posts from setText.
     */
    public long scrollThrottleMs = 500L;
    /**
     * Time of the last immediate post only; deferred runs do not update it, so the window is
     * measured from that post.
     */
    public long lastTextUpdateMs;

    /**
     * Bound to the main looper, so delayed tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AiChatThinkView(Context context) {
        super(context);
        scrollRunnable = new ThinkViewTask(this, 1);
    }

    public AiChatThinkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        scrollRunnable = new ThinkViewTask(this, 3);
    }

    public AiChatThinkView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        scrollRunnable = new ThinkViewTask(this, 0);
    }

    public final boolean getScrollEnable() {
        return scrollEnabled;
    }

    public final long getScrollThrottleMs() {
        return scrollThrottleMs;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Turning scrolling off first makes any later setText skip scheduling.
        setScrollEnable(false);
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(/* token= */ null);
    }

    public final void setScrollEnable(boolean z) {
        scrollEnabled = z;
        // Posting only for non-empty text avoids a task when there is nothing to show.
        if (z && getText().length() > 0) {
            post(new ThinkViewTask(this, 2));
        }
    }

    public final void setScrollThrottleMs(long j) {
        scrollThrottleMs = j;
    }

    public final void setRecyclerViewScrolling(boolean z) {
    }

    public final void setItemVisible(boolean z) {
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor can call setText before this class's field initializers run;
        // scrollEnabled then still reads false and handler is still null, so this check keeps
        // those early calls away from them.
        if (scrollEnabled) {
            if (scrollEnabled) {
                long currentTime = System.currentTimeMillis();
                long timeSinceLastUpdate = currentTime - lastTextUpdateMs;
                // Scroll right away at most once per throttle window, otherwise defer.
                if (timeSinceLastUpdate >= scrollThrottleMs) {
                    handler.removeCallbacks(scrollRunnable);
                    // This goes through the view's own post queue, not through handler, so the
                    // removeCallbacks calls on handler do not cancel it.
                    post(new ThinkViewTask(this, 2));
                    lastTextUpdateMs = currentTime;
                    return;
                }
                handler.removeCallbacks(scrollRunnable);
                // Example with a 500 ms throttle: an immediate post at t=1000 and a setText at
                // t=1200 give a 300 ms delay, so the task runs near t=1500; another setText at
                // t=1400 replaces it with a 100 ms delay, so it still runs near t=1500.
                handler.postDelayed(scrollRunnable, scrollThrottleMs - timeSinceLastUpdate);
                return;
            }
            return;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Any touch ends scrolling, so updates arriving while the user reads or drags do not move
        // the text.
        setScrollEnable(false);
        int tr = motionEvent.getAction();
        switch (tr) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = motionEvent.getY();
                // On press the view claims the gesture, so a scrolling parent cannot take it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = motionEvent.getY();
                float dy = y - this.lastTouchY;
                // Let the parent take over once the text is scrolled to its top or bottom edge.
                if (getScrollY() == 0 && dy > 0.0F || getScrollY() >= getLayout().getHeight() - getHeight() && dy < 0.0F) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Stored after every move, so dy is always the step since the previous event.
                lastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // getAction is not masked, so multi-touch actions whose value carries a pointer index
            // land here.
            default:
                return super.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }
}
