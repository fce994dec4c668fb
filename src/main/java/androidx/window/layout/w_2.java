/*
 * Stores the latest I_2 for each activity in a WeakHashMap guarded by a ReentrantLock. It forwards
 * a new value to the wrapped c_2 only when L_2.a, given the new and stored values, returns false.
 */
package androidx.window.layout;

import O1.L_2;

import android.app.Activity;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class w_2 implements c_2 {

    public final c_2 a;
    public final ReentrantLock b;
    public final WeakHashMap<Activity, I_2> c;

    public w_2(A_2 delegate) {
        this.a = delegate;
        this.b = new ReentrantLock();
        this.c = new WeakHashMap<>();
    }

@Override
public final void a(Activity activity, I_2 layoutInfo) {
        L_2.g(activity, "activity");
ReentrantLock reentrantLock = this.b;
reentrantLock.lock();
try {
WeakHashMap<Activity, I_2> weakHashMap = this.c;
// When this returns true, the method leaves without storing or forwarding, and the finally block
// still releases the lock.
if (L_2.a(layoutInfo, (I_2) weakHashMap.get(activity))) {
return;
}
this.c.put(activity, layoutInfo);
} finally {
reentrantLock.unlock();
}
// The delegate runs after the lock is released, so its work never holds b.
this.a.a(activity, layoutInfo);

}
}
