// Stand-in for the camera kit's time helper (com.tuya.smart.camera.utils.CameraTimeUtil): the device's
// time zone is the phone's.
package com.tuya.smart.camera.utils;

import java.util.TimeZone;

public final class CameraTimeUtil {
    public static TimeZone getTimeZone(String devId) {
        return TimeZone.getDefault();
    }
}
