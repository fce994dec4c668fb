/*
 * Copies a platform BackEvent into four final fields by reading touch X, touch Y, progress and
 * swipe edge once through BackEventAccessor. The values therefore stay fixed after construction.
 * toString prints all four in the form BackEventCompat{touchX=…, touchY=…, progress=…,
 * swipeEdge=…}, passing the builder, swipeEdge and the closing brace to a0_2.o.
 */
package backevent;

import O1.L_2;

import android.window.BackEvent;

import androidx.media3.session.a0_2;

public final class BackEventCompat {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        L_2.g(backEvent, "backEvent");
        BackEventAccessor backEventAccessor = BackEventAccessor.INSTANCE;
        float touchXOf = backEventAccessor.touchXOf(backEvent);
        float touchYOf = backEventAccessor.touchYOf(backEvent);
        float progressOf = backEventAccessor.progressOf(backEvent);
        int swipeEdgeOf = backEventAccessor.swipeEdgeOf(backEvent);
        this.touchX = touchXOf;
        this.touchY = touchYOf;
        this.progress = progressOf;
        this.swipeEdge = swipeEdgeOf;
    }

    @Override
    public final String toString() {
        return a0_2.o(new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY).append(", progress=").append(this.progress).append(", swipeEdge="), this.swipeEdge, '}');
    }
}
