/*
 * Memoizes another supplier's first result, using the delegate field itself as the flag. Once the
 * value is stored, delegate is replaced by the shared UNINITIALIZED object. This marks the value
 * as ready and drops this object's reference to the original supplier.
 */
package app.text;

import androidx.media3.exoplayer.analytics.x_2;

public final class ThreadSafeMemoizingSupplier implements Supplier {

    public static final x_2 UNINITIALIZED = new x_2(1);

    public final Object lock = new Object();
    public volatile Supplier delegate;
    public Object value;

    public ThreadSafeMemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        Supplier supplier = delegate;
        x_2 x2 = UNINITIALIZED;
        // Once the swap is visible, the cached value is returned without locking.
        if (supplier != x2) {
            synchronized (lock) {
                if (delegate != x2) {
                    Object obj = delegate.get();
                    value = obj;
                    // This is written after value, and the volatile write makes value visible to
                    // any thread that later reads the swapped delegate.
                    delegate = x2;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object obj = delegate;
        // After the swap, the cached value is printed instead of the delegate.
        if (obj == UNINITIALIZED) {
            StringBuilder sb = new StringBuilder("<supplier that returned ");
            sb.append(value);
            sb.append(">");
            obj = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder("Suppliers.memoize(");
        sb2.append(obj);
        sb2.append(")");
        return sb2.toString();
    }
}
