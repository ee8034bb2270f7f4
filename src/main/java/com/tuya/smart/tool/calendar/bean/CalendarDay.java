/*
 * Holds a date as year, month and day, and carries hour, minute, apm and tag, which only set
 * copies. month uses java.util.Calendar numbering, where 0 is January, because the constructors
 * copy Calendar.MONTH and getDate passes it back to Calendar.set. compareTo orders days by the
 * midnight that getDate builds. equals and hashCode read only year, month and day, so two days
 * that differ only in time or tag are equal.
 */
package com.tuya.smart.tool.calendar.bean;

import java.util.Calendar;
import java.util.Date;

/**
 * A day of the calendar, with the time picked for it (hour, minute, apm) and the tag shown under it.
 * Two days are equal when they fall on the same date.
 */
public class CalendarDay implements Comparable<CalendarDay> {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int apm;
    public String tag;

    public CalendarDay() {
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public CalendarDay(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDay(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void set(CalendarDay other) {
        year = other.year;
        month = other.month;
        day = other.day;
        hour = other.hour;
        minute = other.minute;
        apm = other.apm;
        tag = other.tag;
    }

    /** Midnight of this day. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so the Date returned is midnight in the default
        // time zone.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    @Override
    public int compareTo(CalendarDay other) {
        return getDate().compareTo(other.getDate());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Example: year 2024, month 0, day 5 gives (24288 + 0) * 31 + 5 = 752933.
        return (year * 12 + month) * 31 + day;
    }
}
