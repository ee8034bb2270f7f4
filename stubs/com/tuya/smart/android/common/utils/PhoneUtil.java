// Stand-in for the vendor phone helper (com.tuya.smart.android.common.utils.PhoneUtil): the device id is the
// Android id of the device.
package com.tuya.smart.android.common.utils;

import android.content.Context;
import android.provider.Settings;

public final class PhoneUtil {
    private PhoneUtil() {
    }

    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
