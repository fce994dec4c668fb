package com.ixnerix.yxt.utils.wheelpicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the pickers' callers write them.
 */
public class DateUtils {

    /**
     * Reads a date written loosely after pattern ("2024-5-1  00:00:00": months and days without
     * leading zeros, spaces doubled) and writes it in pattern exactly ("2024-05-01 00:00:00"). A
     * text that is no such date is returned as it is.
     */
    public static String formatDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
