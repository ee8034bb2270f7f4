// Stand-in for the network SDK's native signing (com.tuya.sdk.network.TuyaNetworkSecurity): its native library
// is not served and no signing is written here, so both calls give null, as the native call does when it fails.
package com.tuya.sdk.network;

import android.content.Context;

public final class TuyaNetworkSecurity {
    private TuyaNetworkSecurity() {
    }

    public static String getChKey(Context context, byte[] appId) {
        return null;
    }

    public static Object doCommandNative(Context context, int command, byte[] data, byte[] extra, boolean secure,
                                         boolean debug) {
        return null;
    }
}
