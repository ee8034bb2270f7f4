/*
 * Each check compares OSPlatform.getPlatform() with a maker string using exact, case-sensitive
 * equality. isHuawei accepts either of two values.
 */
package com.tuya.smart.push.keeplive;

import com.tuya.smart.push.api.OSPlatform;

/** The phone's maker, from the manufacturer the system reports. */
public final class SystemUtils {
    private SystemUtils() {
    }

    private static boolean is(String maker) {
        // Calling equals on the maker string means a null platform gives false instead of a
        // NullPointerException.
        return maker.equals(OSPlatform.getPlatform());
    }

    public static boolean isHuawei() {
        return is(OSPlatform.PLATFORM_HUAWEI) || is(OSPlatform.PLATFORM_HONOR);
    }

    public static boolean isMi() {
        return is(OSPlatform.PLATFORM_XIAOMI);
    }

    public static boolean isOppo() {
        return is(OSPlatform.PLATFORM_OPPO);
    }

    public static boolean isVivo() {
        return is(OSPlatform.PLATFORM_VIVO);
    }

    public static boolean isMeizu() {
        return is(OSPlatform.PLATFORM_MEIZU);
    }

    /**
     * These literals must match, character for character, the strings getPlatform returns.
     */
    public static boolean isOnePlus() {
        return is("oneplus");
    }

    public static boolean isSamsung() {
        return is("samsung");
    }

    public static boolean isLetv() {
        return is("letv");
    }

    public static boolean isGoogle() {
        return is("google");
    }

    public static boolean isSmartisan() {
        return is("smartisan");
    }
}
