/*
 * Stateless singleton that builds platform BackEvent objects and reads their touch X and Y,
 * progress and swipe edge. Each getter passes the event through L_2.g before reading. Since
 * android.window.BackEvent exists only from API 34, callers must reach it on that level or later.
 */
package backevent;

import O1.L_2;

import android.window.BackEvent;

public final class BackEventAccessor {

    public static final BackEventAccessor INSTANCE = new BackEventAccessor();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float progressOf(BackEvent backEvent) {
        L_2.g(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int swipeEdgeOf(BackEvent backEvent) {
        L_2.g(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float touchXOf(BackEvent backEvent) {
        L_2.g(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float touchYOf(BackEvent backEvent) {
        L_2.g(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
