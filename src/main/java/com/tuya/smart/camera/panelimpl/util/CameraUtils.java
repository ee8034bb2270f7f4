/*
 * Static date helpers built on Calendar and SimpleDateFormat. They build compact digit keys for a
 * year-month or a year-month-day, find the start of a day and shift a date by days. They format
 * and parse with a caller pattern or the yyyy-MM-dd default, format in a chosen time zone, compare
 * two instants and render an HH:mm:ss clock string. The one-argument format and parse both take
 * their pattern from getDatePattern, so they share one default. No state is kept between calls,
 * and every Calendar and formatter here except the zone-aware one uses the JVM default time zone.
 */
package com.tuya.smart.camera.panelimpl.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import unnamed.Tracer;

/**
 * Holds only static members and a private constructor, so it is used without instances; results
 * chain between methods, e.g. a Date from parse can go straight into format or addDay.
 */
@Deprecated
public final class CameraUtils {

    /**
     * Default pattern returned by getDatePattern and so used by format(Date) and parse(String);
     * changing it changes both the text those produce and the text they accept.
     */
    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_ONE = "yyyyMMdd";
    /**
     * Builds the year digits followed by the month padded to two digits: (2024, 3) gives "202403"
     * and (2024, 12) gives "202412". The month is used as passed with no offset, so a zero-based
     * Calendar.MONTH value must be shifted by one first, or March comes out as "202402". The year
     * is never padded, and a month of 100 or more yields three month digits.
     */
    public static String getYearMonthString(int mYear, int mMonth) {
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        StringBuilder mDateString = new StringBuilder(String.valueOf(mYear));
        // Any value below 10 gets the leading zero, including zero and negatives, so 0 becomes
        // "00" and -1 becomes "0-1".
        if (mMonth < 10)
            mDateString.append("0");
        mDateString.append(String.valueOf(mMonth));
        return mDateString.toString();
    }
    /**
     * Appends the day, padded like the month, to getYearMonthString's output, giving eight digits
     * for normal input: (2024, 3, 7) gives "20240307". Neither month nor day is checked against
     * the calendar, so (2024, 2, 30) still yields "20240230".
     */
    public static String getDayString(int mYear, int mMonth, int mGoalDay) {
        StringBuilder mDateString = new StringBuilder().append(getYearMonthString(mYear, mMonth));
        if (mGoalDay < 10)
            mDateString.append("0");
        mDateString.append(String.valueOf(mGoalDay));
        return mDateString.toString();
    }
    /**
     * Moves an epoch-millisecond instant back to 00:00:00 of its day in the default time zone.
     * MILLISECOND is not cleared, so the input's millisecond part survives: 10:15:42.250 becomes
     * 00:00:00.250 of that day rather than exact midnight. Callers comparing results from
     * different inputs for equality have to allow for that leftover.
     */
    public static long getTodayStart(long time) {
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        GregorianCalendar gCal = new GregorianCalendar();
        gCal.setTimeInMillis(time);
        // Setting HOUR_OF_DAY rather than HOUR makes the reset independent of AM/PM, so an
        // afternoon time also lands on hour 0 and not 12.
        gCal.set(Calendar.HOUR_OF_DAY, 0);
        gCal.set(Calendar.MINUTE, 0);
        gCal.set(Calendar.SECOND, 0);
        return gCal.getTimeInMillis();
    }
    /**
     * Shifts a date by whole days in the default time zone and keeps its time of day; a negative
     * num moves backward and zero gives an equal Date. Adding to DAY_OF_MONTH carries into month
     * and year, so January 31 plus 1 gives February 1, and March 1 minus 1 gives the last day of
     * February. A null date returns null instead of throwing.
     */
    public static Date addDay(Date date, int num) {
        if (date == null)
            return null;
        Calendar startDT = Calendar.getInstance();
        startDT.setTime(date);
        startDT.add(Calendar.DAY_OF_MONTH, num);
        return startDT.getTime();
    }
    /**
     * The only source of the default pattern for the one-argument format and parse, which keeps
     * the two in step.
     */
    public static String getDatePattern() {
        return FORMAT_SHORT;
    }
    /**
     * Formats with the yyyy-MM-dd default in the default time zone, so a Date on March 7, 2024
     * gives "2024-03-07"; a null date gives an empty string.
     */
    public static String format(Date date) {
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        return format(date, getDatePattern());
    }
    /**
     * Creates a new SimpleDateFormat on each call, so no formatter state is shared between
     * threads; the default locale and time zone apply.
     */
    public static String format(Date date, String datePattern) {
        String returnValue = "";
        // A null date skips formatting and returns the empty string, so an invalid pattern only
        // surfaces as an IllegalArgumentException when a real date is passed.
        if (date != null) {
            SimpleDateFormat df = new SimpleDateFormat(datePattern);
            returnValue = df.format(date);
        }
        return (returnValue);
    }
    /**
     * Formats the current moment in the default time zone with the caller's pattern, e.g. "HH:mm"
     * at 9:05 gives "09:05"; an invalid pattern throws from the formatter.
     */
    public static String getNow(String pattern) {
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        String now = format(new Date(), pattern);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        return now;
    }
    /**
     * Parses text with the given pattern in the default time zone. A ParseException is caught, its
     * stack trace printed and null returned, so callers must null-check the result rather than
     * catch. SimpleDateFormat is lenient by default, so with yyyy-MM-dd an out-of-range
     * "2024-02-30" rolls over to March 1 instead of failing. Parsing also stops once the pattern
     * is matched, so trailing text is ignored.
     */
    public static Date parse(String strDate, String pattern) {
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        // A new formatter per call, as in format, so concurrent parses share no state.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Parses with the yyyy-MM-dd default, so "2024-03-07" gives midnight of that day in the
     * default time zone; text in another layout, such as "07.03.2024", returns null.
     */
    public static Date parse(String strDate) {
        Date date = parse(strDate, getDatePattern());
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        return date;
    }
    /**
     * Like the two-argument format, but the formatter's time zone is set to zone first, so one
     * instant prints differently per zone: epoch 0 with "HH:mm" gives "00:00" for UTC and "08:00"
     * for GMT+8. A null date still returns the empty string.
     */
    public static String format(Date date, String datePattern, TimeZone zone) {
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        String returnValue = "";
        if (date != null) {
            SimpleDateFormat df = new SimpleDateFormat(datePattern);
            // Has to come before format; without it the output would be in the default time zone.
            df.setTimeZone(zone);
            returnValue = df.format(date);
        }
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        return (returnValue);
    }
    /**
     * Returns true only when date1 is strictly later than date2. Full millisecond instants are
     * compared, so equal dates give false, and two times on the same calendar day are still
     * ordered by time of day. A null date1 throws NullPointerException.
     */
    public static boolean compareDaies(Date date1, Date date2) {
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        boolean after = date1.after(date2);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        return after;
    }
    /**
     * Private, so the class cannot be instantiated and all use goes through the static methods.
     */
    private CameraUtils() {

    }

    /**
     * Renders only the time of day of an epoch-millisecond value, as 24-hour HH:mm:ss in the
     * default time zone, and drops the date. In UTC, 0 gives "00:00:00", and 90061000 (one day,
     * one hour, one minute and one second) gives "01:01:01". It formats an instant, so a duration
     * longer than a day wraps around.
     */
    public static String timeFormat(long timestamp) {
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date(timestamp));
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        return time;
    }
}
