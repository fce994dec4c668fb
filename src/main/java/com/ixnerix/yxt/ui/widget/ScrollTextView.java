/*
 * Text view that shows one message at a time from its list, at most two lines with an end
 * ellipsis. showCurrentMessage shows the entry at currentIndex and posts a DeferredTask to the
 * main-looper handler after displayDurationMs. The isShowing flag stops setMessages from starting
 * a second cycle while one is running. Detaching clears queued tasks and the animation and resets
 * isShowing, so a later setMessages starts over.
 */
package com.ixnerix.yxt.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.NoticeClickListener;

import app.ui.listeners.DeferredTask;
import app.ui.listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class ScrollTextView extends AppCompatTextView {

    public static final int DEFAULT_VALUE = 0;

    public ItemClickListener itemClickListener;


    /**
     * Position in messages of the entry to show; it must be a valid index whenever
     * showCurrentMessage runs.
     */
    public int currentIndex;


    /**
     * True from the first shown message until detach; while true, setMessages only swaps the list
     * contents.
     */
    public boolean isShowing;


    public final ArrayList<String> messages;
    public final long fadeDurationMs;
    public final Handler handler;
    /**
     * How long each message stays before the deferred task runs: 3000 ms.
     */
    public final long displayDurationMs;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending task, so no deferred task runs after detach.
        handler.removeCallbacksAndMessages(/* token= */ null);
        clearAnimation();
        isShowing = false;
    }

    public final void showCurrentMessage() {
        // An empty list shows nothing and leaves isShowing unchanged.
        if (messages.isEmpty()) {
            return;
        }
        isShowing = true;
        setText((CharSequence) messages.get(currentIndex));

        // Each call queues one more deferred task with mode DEFAULT_VALUE (0).
        handler.postDelayed(new DeferredTask(DEFAULT_VALUE, this),
                displayDurationMs);
    }

    public final void setonItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setMessages(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "messages");
        // The entries are copied into the view's own list, so later changes to the caller's list
        // do not reach it.
        messages.clear();
        messages.addAll(list);
        // If a cycle is already running, the new contents are picked up by it instead of a second
        // cycle starting.
        if (!messages.isEmpty() && !isShowing) {
            showCurrentMessage();
        }
    }

    public ScrollTextView(Context context) {
        this(context, null, 6, 0);
    }

    public ScrollTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ScrollTextView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public ScrollTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        messages = new ArrayList<>();
        fadeDurationMs = 200L;
        displayDurationMs = 3000L;
        handler = new Handler(Looper.getMainLooper());
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new NoticeClickListener(1, this));
    }
}
