package com.tuya.smart.tool.calendar;

import com.tuya.smart.tool.calendar.bean.CalendarDay;
import com.tuya.smart.tool.calendar.bean.SelectedDays;

import java.util.List;

/**
 * Rules for ranges that must not cross busy or invalid days.
 */
public final class CalendarRangeUtils {
    private CalendarRangeUtils() {
    }

    /** The first busy or invalid day, or start of a busy range, after the given day; null when none. */
    public static CalendarDay findNextSelectedDay(CalendarDay day, List<CalendarDay> busyDays, List<CalendarDay> invalidDays,
                                                  List<SelectedDays<CalendarDay>> busyDaysList) {
        CalendarDay nearest = null;
        nearest = nearestAfter(day, busyDays, nearest);
        nearest = nearestAfter(day, invalidDays, nearest);
        if (busyDaysList != null) {
            for (SelectedDays<CalendarDay> range : busyDaysList) {
                CalendarDay start = range.getFirst();
                if (start != null && start.compareTo(day) > 0 && (nearest == null || start.compareTo(nearest) < 0)) {
                    nearest = start;
                }
            }
        }
        return nearest;
    }

    private static CalendarDay nearestAfter(CalendarDay day, List<CalendarDay> days, CalendarDay nearest) {
        if (days != null) {
            for (CalendarDay candidate : days) {
                if (candidate.compareTo(day) > 0 && (nearest == null || candidate.compareTo(nearest) < 0)) {
                    nearest = candidate;
                }
            }
        }
        return nearest;
    }

    /** Whether one of the days lies strictly between first and last. */
    public static boolean hasDayBetween(CalendarDay first, CalendarDay last, List<CalendarDay> days) {
        if (days == null) {
            return false;
        }
        for (CalendarDay day : days) {
            if (day.compareTo(first) > 0 && day.compareTo(last) < 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether the range from first to last overlaps one of the busy ranges. */
    public static boolean containsSelectedRange(CalendarDay first, CalendarDay last, List<SelectedDays<CalendarDay>> ranges) {
        if (ranges == null) {
            return false;
        }
        for (SelectedDays<CalendarDay> range : ranges) {
            CalendarDay start = range.getFirst();
            CalendarDay end = range.getLast() != null ? range.getLast() : start;
            if (start != null && start.compareTo(last) <= 0 && end.compareTo(first) >= 0) {
                return true;
            }
        }
        return false;
    }
}
