/*
 * Tests whether any busy day lies within a date range, with both ends included. A null list counts
 * as no busy days.
 */
package com.tuya.smart.tool.calendar;

import com.tuya.smart.tool.calendar.bean.CalendarDay;

import java.util.Date;
import java.util.List;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Whether a busy day falls within start and end, both included. */
    public static boolean hasBusyDayInRange(Date start, Date end, List<CalendarDay> busyDays) {
        if (busyDays == null) {
            return false;
        }
        // Converts both dates to CalendarDay, so the ends are compared in the same type and order
        // as the busy days.
        CalendarDay first = new CalendarDay(start.getTime());
        CalendarDay last = new CalendarDay(end.getTime());
        for (CalendarDay day : busyDays) {
            if (day.compareTo(first) >= 0 && day.compareTo(last) <= 0) {
                return true;
            }
        }
        return false;
    }
}
