/*
 * Formats epoch-millisecond timestamps as text with SimpleDateFormat, either as a date alone or as
 * a date with hours and minutes.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String formatDate(long time) {
        // A new formatter is built on every call, so concurrent callers share no SimpleDateFormat
        // state. The default time zone applies, so 0 gives 1970-01-01 in UTC but 1969-12-31 in
        // zones west of UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = dateFormat.format(new Date(time));
        Noise.tick();
        return formatted;
    }

    public static String formatDateTime(long time) {
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        // HH is the 24-hour clock, and seconds are dropped, not rounded: 90,000 ms after the epoch
        // formats as 1970-01-01 00:01 in UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formatted = dateFormat.format(new Date(time));
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        return formatted;
    }
}
