package com.tuya.property.view.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the patrol pages; all times are epoch milliseconds.
 */
public class PatrolTimeUtils {

    /** Start and end of a task, e.g. "2026-12-17 08:00 - 10:00" (the end date shown only when it differs). */
    public static String formatTimeRange(long startTime, long endTime) {
        String start = format(startTime, "yyyy-MM-dd HH:mm");
        String end = format(endTime, "yyyy-MM-dd HH:mm");
        if (start.substring(0, 10).equals(end.substring(0, 10))) {
            end = end.substring(11);
        }
        return start + " - " + end;
    }

    /** Time left before a task may start, "mm:ss" (hours added when needed). */
    public static String formatCountDown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds %= 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String formatDateTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** How long a task ran, "HH:mm:ss". */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
