/*
 * Converts dp to pixels by the screen density, rounding with +0.5: for example, 10 dp at density
 * 2.75 gives 28.
 */
package com.ixnerix.yxt.utils;

import android.content.Context;

public class DimensUtils {

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
