/*
 * Turns time zone offsets into signed "HH:MM" strings such as "+08:00" or "-05:30".
 * getTimezoneGCMById looks up a zone by its ID, reads its raw offset in milliseconds and hands it
 * to getTimeZoneByRawOffset, which splits it into hours and minutes and formats it. Only
 * getRawOffset is read, so daylight saving time is never applied: a zone currently on summer time
 * still reports its standard offset. Both methods are static and keep no state.
 */
package com.tuya.smart.camera.utils.chaos;

import android.icu.util.TimeZone;
import android.os.Build;

import java.util.Locale;
import java.util.SimpleTimeZone;

import unnamed.Tracer;

public class TimeZoneUtils {
    /**
     * rawOffset is in milliseconds east of UTC. Example: 19800000 gives hour 19800000/1000/3600 =
     * 5 and minute (19800000 - 18000000)/1000/60 = 30, so the result is "+05:30". Any seconds part
     * is dropped by the integer division.
     */
    public static String getTimeZoneByRawOffset(int rawOffset) {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        // Only a non-negative offset gets "+", so zero prints as "+00:00"; the minus for negative
        // offsets is chosen below.
        String flag = "";
        if (rawOffset >= 0) {
            flag = "+";
        }
        // Java integer division truncates toward zero. For -1800000 (minus half an hour) this
        // gives hour 0, and the negative sign survives only in minute.
        int hour = rawOffset / 1000 / 3600;
        // Subtracts the whole hours, and the remainder keeps the sign of the offset. Example:
        // -12600000 gives hour -3 and minute (-12600000 + 10800000)/60000 = -30.
        int minute = (rawOffset - hour * 1000 * 3600) / 1000 / 60;
        String gmtFlag = "";

        // The formatted hour carries no sign, so the minus must be added here. Without
        // it -1800000 would print as "00:30".
        if (hour < 0 || minute < 0) {
            gmtFlag = "-";
        } else {
            gmtFlag = flag;
        }

        // Math.abs removes both signs so gmtFlag is the only sign in the output, and %02d pads
        // each part to two digits. For example, -3 and -30 print as "03:30", which becomes
        // "-03:30". The digits are formatted with the device's default locale.
        String result = gmtFlag + String.format(Locale.getDefault(), "%02d:%02d", Math.abs(hour), Math.abs(minute));
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        return result;
    }

    /**
     * An ID that neither library recognises resolves to a zone with offset 0, so the result is
     * "+00:00" rather than an error.
     */
    public static String getTimezoneGCMById(String timezoneID) {
        int rawOffset;
        int sdkVersion = Build.VERSION.SDK_INT;
        // API level 24 is the first with android.icu. On older devices the static getTimeZone that
        // SimpleTimeZone inherits from java.util.TimeZone is used instead.
        if (sdkVersion >= 24) {
            rawOffset = android.icu.util.TimeZone.getTimeZone(timezoneID).getRawOffset();
        } else {
            rawOffset = java.util.SimpleTimeZone.getTimeZone(timezoneID).getRawOffset();
        }
        // Example: "Asia/Kolkata" has raw offset 19800000 and formats as "+05:30".
        String result = getTimeZoneByRawOffset(rawOffset);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        return result;
    }
}
