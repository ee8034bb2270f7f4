package com.tuya.smart.tool.calendar;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Counts the days of a range, both ends included: the 1st to the 3rd is 3 days.
 */
public final class CalendarDayCounter {
    private CalendarDayCounter() {
    }

    public static int daysBetween(Date first, Date last) {
        long days = TimeUnit.MILLISECONDS.toDays(Math.abs(last.getTime() - first.getTime()) + TimeUnit.HOURS.toMillis(12));
        return (int) days + 1;
    }
}
