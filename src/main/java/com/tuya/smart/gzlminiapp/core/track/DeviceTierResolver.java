/*
 * Reads totalMem through ActivityManager.getMemoryInfo and buckets it: 8 or more gigabytes gives
 * BEST, 6 gives HIGH, 4 gives MIDDLE, and anything less gives LOW.
 */
package com.tuya.smart.gzlminiapp.core.track;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Sorts the phone by its memory, which sets how long a page may stay white.
 */
public final class DeviceTierResolver {
    public enum DeviceLevel {
        LOW,
        MIDDLE,
        HIGH,
        BEST
    }

    private DeviceTierResolver() {
    }

    public static DeviceLevel getDeviceLevel(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Rounds up, so a reported 5.6 GB counts as 6 and gives HIGH, and 3.2 GB counts as 4 and
        // gives MIDDLE.
        long gb = (long) Math.ceil(info.totalMem / (double) (1024L * 1024L * 1024L));
        if (gb >= 8) {
            return DeviceLevel.BEST;
        } else if (gb >= 6) {
            return DeviceLevel.HIGH;
        } else if (gb >= 4) {
            return DeviceLevel.MIDDLE;
        }
        return DeviceLevel.LOW;
    }
}
