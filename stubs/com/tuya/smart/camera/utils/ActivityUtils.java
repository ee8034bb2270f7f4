// Stand-in for the camera kit's activity helper (com.tuya.smart.camera.utils.ActivityUtils): closing the
// camera screens is left to the screens here.
package com.tuya.smart.camera.utils;

public final class ActivityUtils {
    public static void finishCamera() {
        L.i("ActivityUtils", "finishCamera");
    }
}
