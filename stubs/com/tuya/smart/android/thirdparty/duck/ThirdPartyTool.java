// Stand-in for the vendor third-party key store (com.tuya.smart.android.thirdparty.duck.ThirdPartyTool): no keys
// are configured.
package com.tuya.smart.android.thirdparty.duck;

public final class ThirdPartyTool {
    public static String getString(String key) {
        return null;
    }
}
