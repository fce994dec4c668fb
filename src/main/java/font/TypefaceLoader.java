/*
 * Resolves a Typeface for a cache key: a hit in typefaceCache is returned at once, otherwise c_2.a
 * is called with the request, its state and i_2 results are folded into one status, and on status
 * 0 j_2.a.m builds the typeface, which is then cached under the key. lock and pendingRequests are
 * shared with ReplyCallback, which reads and clears entries under that lock.
 */
package font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import I.c_2;
import I.f_2;
import I.i_2;
import I.k_2;

import l.w_2;

import q.l_2;

import E.j_2;

public abstract class TypefaceLoader {

    public static final q.k_2 typefaceCache = new q.k_2(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final l_2 pendingRequests;

    static {
        k_2 threadFactory = new k_2();
        threadFactory.a = "fonts-androidx";
        threadFactory.b = 10;
        // At most one worker runs; with core size 0, allowCoreThreadTimeOut and a 10000 ms
        // keep-alive the thread ends when idle, and the unbounded deque queues extra tasks instead
        // of rejecting them.
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        poolExecutor.allowCoreThreadTimeOut(true);
        executor = poolExecutor;
        lock = new Object();
        pendingRequests = new l_2();
    }

    public static f_2 loadFont(String cacheKey, Context context, w_2 request, int style) {
        q.k_2 cache = typefaceCache;
        Typeface typeface = (Typeface)cache.a(cacheKey);
        if (typeface != null) {
            return new f_2(typeface);
        }
        UserTableSchema result;
        try {
            result = c_2.a(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new f_2(-1);
        }
        int code = result.state;
        // 0 when every font is ready, otherwise the status to report.
        int status = 1;
        if (code == 0) {
            i_2[] fonts = (i_2[])result.data;
            // Example: e values {0, 2} give 2, {0, -5} give -3, all zeros give 0, and a null or
            // empty array leaves 1; state 1 gives -2, any other state -3.
            if (fonts != null && fonts.length != 0) {
                status = 0;
                int length = fonts.length;
                for (int index = 0; index < length; ++index) {
                    int resultCode = fonts[index].e;
                    if (resultCode == 0) continue;
                    status = resultCode < 0 ? -3 : resultCode;
                    break;
                }
            }
        } else if (code == 1) {
            status = -2;
        } else {
            status = -3;
        }
        if (status != 0) {
            return new f_2(status);
        }
        i_2[] fonts = (i_2[])result.data;
        Typeface createdTypeface = j_2.a.m(context, fonts, style);
        if (createdTypeface != null) {
            cache.b(cacheKey, createdTypeface);
            return new f_2(createdTypeface);
        }
        return new f_2(-3);
    }

}
