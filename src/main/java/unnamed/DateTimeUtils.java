/*
 * Formats the current local date and time from a fresh Calendar into two string layouts that
 * differ only in the separator between date and time.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Calendar;

public class DateTimeUtils {
    @SuppressLint("JavaChineseString")
    public static String getCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so one is added to make January 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // A single-digit month such as 3 becomes 03, and day and time fields are padded the same
        // way; the year is not padded, and two spaces separate date from time.
        return String.format("%1$d-%2$02d-%3$02d  %4$02d:%5$02d:%6$02d", year, month, day, hour, minute, second);
    }

    @SuppressLint("JavaChineseString")
    public static String getCurrentDateTimeCompact() {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // A hyphen joins date and time here, so the result contains no spaces.
        return String.format("%1$d-%2$02d-%3$02d-%4$02d:%5$02d:%6$02d", year, month, day, hour, minute, second);
    }
}
