/*
 * Formats epoch-millisecond timestamps into short strings with four fixed SimpleDateFormat
 * patterns in the default time zone and locale. Every method writes the time into one shared
 * static Date and then formats it, so all calls share that mutable state.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("MM/dd");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM");
    /**
     * For example, this pattern renders month/day then 24-hour time, such as "03/07 14:05".
     */
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd HH:mm");
    private static Date date = new Date();

    public static String formatDate(long time) {
        try {
            date.setTime(time);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "xx";
        }
    }

    public static String formatTime(long time) {
        try {
            date.setTime(time);
            return timeFormat.format(date);
        } catch (Exception e) {
            return "xx";
        }
    }

    public static String formatDateTime(long time) {
        try {
            date.setTime(time);
            return dateTimeFormat.format(date);
        } catch (Exception e) {
            return "xx";
        }
    }

    public static String formatMonthDay(long time) {
        // Unlike the other three methods, this one has no catch, so an exception propagates to the
        // caller.
        date.setTime(time);
        return monthDayFormat.format(date);
    }
}
