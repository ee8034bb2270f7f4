// Stand-in for the vendor logger (com.tuya.smart.android.common.utils.L): getLogStatus() = debug logging is on
// (off in this build).
package com.tuya.smart.android.common.utils;

public final class L {
    public static boolean getLogStatus() {
        return false;
    }
}
