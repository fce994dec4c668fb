/*
 * Supplier whose get() calls SimpleBitmapLoader.c on each call and returns its result.
 */
package androidx.media3.session;

public final class BitmapSupplier implements c3.l_2 {
    @Override
    public final Object get() {
        return SimpleBitmapLoader.c();
    }
}
