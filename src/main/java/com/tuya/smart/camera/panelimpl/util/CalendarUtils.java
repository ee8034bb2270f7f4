/*
 * Splits a yyyyMMdd day string into year, month and day by fixed character positions, and formats
 * the current date in that same form for a given time zone.
 */
package com.tuya.smart.camera.panelimpl.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Days of the playback panels are written yyyyMMdd ("20261201").
 */
public class CalendarUtils {
    public static int getYear(String day) {
        return Integer.parseInt(day.substring(0, 4));
    }

    public static int getMonth(String day) {
        // Characters 4 and 5, so "20261201" gives 12; a string shorter than 6 characters throws.
        return Integer.parseInt(day.substring(4, 6));
    }

    public static int getDay(String day) {
        return Integer.parseInt(day.substring(6, 8));
    }

    public static String getCurrentDayString(TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // The zone decides which calendar day the current instant falls on.
        format.setTimeZone(timeZone);
        return format.format(new Date());
    }
}
