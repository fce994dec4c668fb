/*
 * Wraps one of two bitmap-loading calls in a Callable so it can be handed to an executor, with
 * kind fixed at construction deciding which call runs and how source is cast.
 */
package androidx.media3.session;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapLoadCallable implements Callable {
    public final int kind;
    public final Object source;

    public BitmapLoadCallable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return SimpleBitmapLoader.a((Uri) source);
            // Any kind other than 0 lands here, so source must then be a byte array or the cast
            // throws ClassCastException.
            default:
                return SimpleBitmapLoader.b((byte[]) source);
        }
    }
}
