// Stand-in for the vendor util (com.tuya.smart.android.common.utils.TuyaUtil). getAssetsData stands for reading
// an encrypted asset with a key: no asset of that kind ships and no decoder is written here, so it gives null,
// as the reading does when it fails. checkHgwLastVersion / checkPvLastVersion tell whether a gateway's firmware
// version / a device's protocol version is known and older than the one given (the device needs an upgrade).
// getSystemApp() is the running Application.
package com.tuya.smart.android.common.utils;

import android.content.Context;

import com.tuya.smart.api.MicroContext;

public final class TuyaUtil {
    /** The language of the device, such as "en". */
    public static String getLang(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static byte[] getAssetsData(Context context, String assetName, byte[] key) {
        return null;
    }

    public static Context getSystemApp() {
        return MicroContext.getApplication();
    }

    public static boolean checkHgwLastVersion(String version, float last) {
        return isOlder(version, last);
    }

    public static boolean checkPvLastVersion(String pv, float last) {
        return isOlder(pv, last);
    }

    private static boolean isOlder(String version, float last) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("\\.");
        try {
            return Float.parseFloat(parts[0] + (parts.length > 1 ? "." + parts[1] : "")) < last;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
