// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.StepHub): a new event id.
package com.huawei.hms.hatool;

import java.util.UUID;

public final class StepHub {
    private StepHub() {
    }

    public static String fetchId() {
        return UUID.randomUUID().toString();
    }
}
