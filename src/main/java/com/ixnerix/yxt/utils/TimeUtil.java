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
}
