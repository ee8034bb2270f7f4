/*
 * Formats the current date as yyyy-MM-dd, or an epoch-millisecond time as yyyy-MM-dd HH:mm, in the
 * default time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceMonitorDateUtils {
    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String formatDateTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(time));
    }
}
