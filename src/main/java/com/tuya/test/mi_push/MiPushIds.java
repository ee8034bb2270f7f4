package com.tuya.test.mi_push;

/** The push module's resource ids. */
public final class MiPushIds {
    public static final int mi_app_id = com.tuya.smart.R.string.mi_app_id;

    private MiPushIds() {
    }
}
