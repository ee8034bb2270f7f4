package com.tuya.reactnative.utils;

/** R.string names that the panel utilities read under the name Strings. */
public final class Strings {
    public static final int ty_network_error = R.string.ty_network_error;
    public static final int firmware_upgrading = R.string.firmware_upgrading;
    public static final int title_device_offline = R.string.title_device_offline;
    public static final int system_error = R.string.system_error;
    public static final int ty_confirm = R.string.ty_confirm;

    private Strings() {
    }
}
