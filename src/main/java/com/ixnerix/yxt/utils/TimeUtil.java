package com.ixnerix.yxt.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the screens show them.
 */
public class TimeUtil {

    /** A time in milliseconds as its local date and minute, e.g. 2019-05-06 14:30. */
    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** A duration in seconds as hours and minutes, e.g. 3900 gives "1 小时 5 分钟", 300 "5 分钟". */
    public static String formatDateTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + " 小时 " + minutes + " 分钟" : minutes + " 分钟";
    }
}
