/*
 * Formats a start-to-end time span as text. It also reads and writes a few values through
 * PreferencesUtil under fixed string keys.
 */
package com.tuya.smart.workorder.management.utils;

import com.tuya.smart.android.base.utils.PreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WorkOrderPrefUtils {

    public static String formatTimeRange(long startTimeMillis, long endTimeMillis) {
        // A zero at either end counts as unset and yields a single dash instead of a range.
        if (startTimeMillis == 0L || endTimeMillis == 0L) {
            return "-";
        }

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTimeMillis);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTimeMillis);

        boolean sameDay = isSameDay(startCalendar, endCalendar);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // When both ends fall on the same local day, the end shows only HH:mm, so 09:00 to 17:30
        // renders as the start's full date and time, then ~ 17:30. Otherwise both ends carry the
        // full date.
        SimpleDateFormat sdf2 = sameDay
                ? new SimpleDateFormat("HH:mm", Locale.getDefault())
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        return sdf.format(startCalendar.getTime()) + " ~ " + sdf2.format(endCalendar.getTime());
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Era, year and day of year together identify one calendar day; day of year alone would
        // match the same date in different years.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static int getWorkOrderSort() {
        // The same key is used by setWorkOrderSort, so this returns the value last stored there.
        return PreferencesUtil.getInt("work_order_sort");
    }

    public static void setWorkOrderSort(int sort) {
        PreferencesUtil.set("work_order_sort", sort);
    }

    public static String getCurrentBlockId() {
        String blockId = PreferencesUtil.getString("currentBlockId");
        return blockId;
    }
}
