package com.ixnerix.yxt.utils.wheelpicker;

import android.content.Context;

import com.ixnerix.yxt.utils.DimensUtils;

/**
 * Unit conversions for the pickers.
 */
public class ConvertUtils {

    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dpValue) {
        return DimensUtils.dip2px(context, dpValue);
    }
}
