// Stand-in for the BLE library's holder of two phone-brand names (com.tuya.sdk.blelib.utils.SpecialString),
// upper-cased, whose phones get their Bluetooth link data cleared when Bluetooth comes back on.
package com.tuya.sdk.blelib.utils;

public final class SpecialString {
    private SpecialString() {
    }

    public static String getHwUpperCase() {
        return "HUAWEI";
    }

    public static String getHoUpperCase() {
        return "HONOR";
    }
}
