// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.ProbeUtil): nothing is probed.
package com.huawei.hms.hatool;

public final class ProbeUtil {
    private ProbeUtil() {
    }

    public static String probe() {
        return "";
    }
}
