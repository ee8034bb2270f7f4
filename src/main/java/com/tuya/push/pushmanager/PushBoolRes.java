package com.tuya.push.pushmanager;

/** The push manager's bool resources. */
public final class PushBoolRes {
    public static final int is_huawei_pkg = com.tuya.smart.R.bool.is_huawei_pkg;

    private PushBoolRes() {
    }
}
