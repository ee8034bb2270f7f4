// Stand-in for the vendor location kit's distance helper (com.tuya.smart.location.util.DistanceUtil): whole metres
// between two points, as android.location measures them.
package com.tuya.smart.location.util;

import android.location.Location;

public final class DistanceUtil {
    private DistanceUtil() {
    }

    public static int getDistance(double lat1, double lon1, double lat2, double lon2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        return Math.round(result[0]);
    }
}
