/*
 * Calls the wrapped supplier once, on the first get, and returns the cached result from then on.
 * Double-checked locking keeps concurrent first calls from running the delegate twice.
 */
package app.text;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * The flag is volatile and written after value, so a thread that sees true also sees the
     * stored value without taking the lock.
     */
    public transient volatile boolean initialized;
    public transient final Object lock = new Object();
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (lock) {
                // The flag is checked again under the lock, so threads that raced past the first
                // test still call the delegate only once.
                if (!initialized) {
                    Object obj = delegate.get();
                    value = obj;
                    initialized = true;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder stringBuilder = new StringBuilder("Suppliers.memoize(");
        // Before the first get the delegate is printed; afterwards the cached value is shown, for
        // example Suppliers.memoize(<supplier that returned 5>).
        if (initialized) {
            StringBuilder stringBuilder2 = new StringBuilder("<supplier that returned ");
            stringBuilder2.append(value);
            stringBuilder2.append(">");
            obj = stringBuilder2.toString();
        } else {
            obj = this.delegate;
        }
        return new StringBuilder(stringBuilder.append(obj).append(")").toString()).toString();
    }
}
