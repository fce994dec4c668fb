/*
 * Wraps one TypefaceLoader.loadFont call as a Callable, capturing query, context, request and
 * weight at construction so the load can be submitted to an executor and run later.
 */
package font;

import android.content.Context;

import java.util.concurrent.Callable;

import I.f_2;

import l.w_2;

public final class FontRequestCallable implements Callable {
    public final String query;
    public final Context context;
    public final w_2 request;
    public final int weight;
    public final int mode;

    public FontRequestCallable(String query, Context context, w_2 request, int weight, int mode) {
        this.mode = mode;
        this.query = query;
        this.context = context;
        this.request = request;
        this.weight = weight;
    }

    @Override
    public final Object call() {
        String query = this.query;
        Context context = this.context;
        w_2 request = this.request;
        int requestedWeight = this.weight;
        switch(this.mode) {
            case 0: return TypefaceLoader.loadFont(query, context, request, requestedWeight);
            // Mode 0 lets any exception from loadFont reach the caller; every other mode catches
            // any Throwable and returns new f_2(-3) instead.
            default: try {
                return TypefaceLoader.loadFont(query, context, request, requestedWeight);
            } catch (Throwable error) {
                return new f_2(-3);
            }
        }

    }

}
