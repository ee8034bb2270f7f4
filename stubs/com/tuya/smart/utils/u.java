// Stand-in for the vendor holder of the app's temperature unit under its short name (com.tuya.smart.utils.u):
// a(unit) sets it.
package com.tuya.smart.utils;

public final class u {
    private static String unit;

    public static void a(String tempUnit) {
        unit = tempUnit;
    }
}
