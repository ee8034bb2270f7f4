package com.tuya.community.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with a pattern such as "yyyy-MM-dd HH:mm".
 */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
