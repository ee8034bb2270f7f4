// Stand-in for the phone maker's analytics SDK (short name l1): the log switch.
package com.huawei.hms.hatool;

public final class l1 {
    private l1() {
    }

    public static void a() {
    }
}
