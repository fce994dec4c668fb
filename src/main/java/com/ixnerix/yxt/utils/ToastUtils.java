package com.ixnerix.yxt.utils;

import android.widget.Toast;

import com.ixnerix.yxt.base.YiXianTongApplication;

/**
 * Toasts shown from anywhere, with the application as their context.
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(YiXianTongApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void show(String message, int duration) {
        Toast.makeText(YiXianTongApplication.getInstance(), message, duration).show();
    }
}
