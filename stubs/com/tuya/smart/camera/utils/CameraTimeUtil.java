// Stand-in for the camera kit's time helper (com.tuya.smart.camera.utils.CameraTimeUtil): the device's
// time zone is the phone's; dates read year-month-day.
package com.tuya.smart.camera.utils;

import java.util.TimeZone;

public final class CameraTimeUtil {
    public static TimeZone getTimeZone(String devId) {
        return TimeZone.getDefault();
    }

    public static String parseDateToString(long millis, String pattern, TimeZone timeZone) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.US);
        format.setTimeZone(timeZone);
        return format.format(new java.util.Date(millis));
    }

    public static String getYMDFormat() {
        return "yyyy-MM-dd";
    }
}
