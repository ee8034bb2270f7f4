package com.tuya.push.pushmanager;

/** The push manager's string resources. */
public final class PushStringRes {
    public static final int push_factory = com.tuya.smart.R.string.push_factory;

    private PushStringRes() {
    }
}
