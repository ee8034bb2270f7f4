// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.DeviceInfoUtil): the
// phone's identifiers are not read here, so each is empty.
package com.huawei.hms.hatool;

import android.content.Context;
import android.util.Pair;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String readUdid() {
        return "";
    }

    public static String readImei(Context context) {
        return "";
    }

    public static String readSerialNumber(Context context) {
        return "";
    }

    public static Pair<String, String> getIdentity(Context context) {
        return new Pair<>("", "");
    }
}
