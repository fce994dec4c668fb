package com.ixnerix.yxt.utils;

import android.content.Context;

/**
 * The old name of DimensUtils' conversion, kept for its callers.
 */
public class DensityUtil {

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return DimensUtils.dip2px(context, dpValue);
    }
}
