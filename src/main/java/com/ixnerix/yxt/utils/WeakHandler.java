/*
 * Wraps a Handler on the main looper and forwards sends and removals to it, so a message runs the
 * callback on the main thread whichever thread sent it. Queued messages reference only
 * ExecHandler, which reaches the callback through a WeakReference. The strong reference sits in
 * this object's field.
 */
package com.ixnerix.yxt.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler whose queued messages hold the callback only weakly: the callback lives
 * as long as this object does, so a pending message keeps no screen alive.
 */
public class WeakHandler {

    /**
     * The strong reference that keeps the callback reachable for as long as the WeakHandler itself
     * is.
     */
    private final Handler.Callback callback;
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(new WeakReference<>(callback));
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * A null token removes all pending messages and callbacks.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Static, so it holds no reference to the enclosing WeakHandler.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback target = callback.get();
            // Once the callback has been collected, messages still in the queue are dropped.
            if (target != null) {
                target.handleMessage(msg);
            }
        }
    }
}
