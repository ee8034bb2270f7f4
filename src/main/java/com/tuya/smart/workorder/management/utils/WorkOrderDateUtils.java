/*
 * Turns epoch-millisecond timestamps into display text in the device's default time zone and
 * locale. getDisplayTime is the entry point. It first compares calendar years. Within the current
 * year, formatRelativeDate tries today, yesterday and two days ago through isDaysAgo, then a
 * weekday name for the past week, before falling back to fixed patterns. Each call builds its own
 * SimpleDateFormat and Calendar, so no mutable state is shared between calls.
 */
package com.tuya.smart.workorder.management.utils;

import android.content.Context;

import com.tuya.smart.workorder.management.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkOrderDateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6; the entries must stay in Sunday-first order.
     */
    public static final int[] weekdayResIds = {
            R.string.ty_property_work_order_sunday,
            R.string.ty_property_work_order_monday,
            R.string.ty_property_work_order_tuesday,
            R.string.ty_property_work_order_wednesday,
            R.string.ty_property_work_order_thursday,
            R.string.ty_property_work_order_friday,
            R.string.ty_property_work_order_saturday
    };

    public static String formatTimestamp(long timestamp, String format) {
        Date date = new Date(timestamp);
        return formatDate(date, format);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Timestamps in the current year get a relative label; all others use a fixed year-month-day
     * pattern.
     */
    public static String getDisplayTime(Context context, long timestamp) {
        if (isInCurrentYear(timestamp)) {
            String displayTime = formatRelativeDate(context, timestamp);
            return displayTime;
        } else {
            // Other years show the four-digit year and seconds, unlike the two-digit-year fallback
            // used for older dates in formatRelativeDate.
            String displayTime = formatTimestamp(timestamp, "yyyy-MM-dd HH:mm:ss");
            return displayTime;
        }
    }

    public static String getWeekdayName(Context context, long targetTimestamp) {
        Date targetDate = new Date(targetTimestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);

        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return context.getResources().getString(weekdayResIds[weekday]);
    }

    private static boolean isWithinLastWeek(long targetTimestamp) {
        Date currentDate = new Date();
        Date targetDate = new Date(targetTimestamp);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Subtracting calendar days instead of 7 × 24 hours of milliseconds keeps the bound at the
        // same wall-clock time across daylight-saving changes.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        Date sevenDaysAgo = calendar.getTime();

        // The comparison is strict, so a timestamp exactly seven days old is excluded, while any
        // later one passes, including a future one.
        return sevenDaysAgo.getTime() < targetDate.getTime();
    }

    public static boolean isInCurrentYear(long timestamp) {
        Date date = new Date(timestamp);
        boolean isSameYear = isSameYearAsNow(date);
        return isSameYear;
    }

    public static boolean isSameYearAsNow(Date date) {
        long currentTimestamp = System.currentTimeMillis();
        Date currentDate = new Date(currentTimestamp);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(currentDate);
        String targetYear = sdf.format(date);

        // Both years are rendered in the default time zone, so a timestamp near a year boundary
        // can count as this year or not depending on that zone.
        boolean isSameYear = Integer.valueOf(currentYear).equals(Integer.valueOf(targetYear));
        return isSameYear;
    }


    public static boolean isDaysAgo(long timestamp, int days) {
        Date date = new Date(timestamp);
        boolean isTime = isOnDaysAgo(date, days);
        return isTime;
    }

    public static boolean isOnDaysAgo(Date date, int days) {
        long currentTime = System.currentTimeMillis();
        // Example: days = 2 subtracts 2 × 86,400,000 = 172,800,000 ms from the current time.
        long daysAgoTime = currentTime - days * 24 * 60 * 60 * 1000;
        Date daysAgoDate = new Date(daysAgoTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String daysAgoDateStr = sdf.format(daysAgoDate);
        // The first ten characters of the yyyy-MM-dd HH:mm:ss text are the date part. It is padded
        // with 00:00:00 and with 23:59:59 to bound that whole local day.
        String daysAgoDateOnlyStr = daysAgoDateStr.substring(0, 10);
        daysAgoDateOnlyStr = daysAgoDateOnlyStr + " 00:00:00";
        String daysAgoDateEndStr = daysAgoDateOnlyStr.substring(0, 10) + " 23:59:59";
        Date daysAgoDateOnly = null;
        Date daysAgoDateEnd = null;
        try {
            daysAgoDateOnly = sdf.parse(daysAgoDateOnlyStr);
            daysAgoDateEnd = sdf.parse(daysAgoDateEndStr);
        } catch (ParseException e) {
        }
        // The start bound is inclusive; the end bound covers the whole final second.
        return !date.before(daysAgoDateOnly) && date.getTime() < daysAgoDateEnd.getTime() + 1000;
    }

    /**
     * The checks run from nearest to farthest. The seven-day test only runs after the last three
     * days have been ruled out, so it gives weekday names to dates three to six days back. Labels
     * are joined to HH:mm with no separator.
     */
    private static String formatRelativeDate(Context context, long timestamp) {
        if (isDaysAgo(timestamp, 0))
            return context.getResources().getString(R.string.ty_property_work_order_today) + formatTimestamp(timestamp, "HH:mm");
        else if (isDaysAgo(timestamp, 1))
            return context.getResources().getString(R.string.ty_property_work_order_yesterday) + formatTimestamp(timestamp, "HH:mm");
        else if (isDaysAgo(timestamp, 2))
            return context.getResources().getString(R.string.ty_property_work_order_the_day_before_yesterday) + formatTimestamp(timestamp, "HH:mm");
        else if (isWithinLastWeek(timestamp))
            return getWeekdayName(context, timestamp) + formatTimestamp(timestamp, "HH:mm");
        else
            return formatTimestamp(timestamp, "yy-MM-dd HH:mm");
    }
}
