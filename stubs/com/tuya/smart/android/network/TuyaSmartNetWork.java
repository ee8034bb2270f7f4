// Stand-in for the vendor network settings holder (com.tuya.smart.android.network.TuyaSmartNetWork); the
// Application sets mAppContext. No request leaves the process (see Business and CloudData).
package com.tuya.smart.android.network;

import android.content.Context;

public final class TuyaSmartNetWork {
    public static Context mAppContext;
    public static String mAppId = "";
    public static String mSdkVersion = "";
    public static String mMiniAppVersion = "";
    public static boolean mNTY;
    public static boolean mSecurity;
    public static boolean mSdk;
    public static boolean mD;

    private TuyaSmartNetWork() {
    }

    /** The support address that the cloud gives; none here, so callers use their own default. */
    public static String getSupportUrl() {
        return null;
    }

    public static boolean isSupportSSLPinning() {
        return false;
    }
}
