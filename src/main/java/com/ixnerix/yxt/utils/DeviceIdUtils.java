package com.ixnerix.yxt.utils;

import java.util.Locale;

/**
 * The one member the new code calls: a duration in seconds as a clock text.
 */
public final class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    /**
     * 21600 gives "06:00:00" and 754 gives "12:34": hours are shown only when there are any.
     */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, rest);
    }
}
