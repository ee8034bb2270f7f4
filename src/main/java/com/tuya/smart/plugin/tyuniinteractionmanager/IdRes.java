package com.tuya.smart.plugin.tyuniinteractionmanager;

/** R.id names that this package reads under the name IdRes. */
public final class IdRes {
    public static final int alertTextView = R.id.alertTextView;
    public static final int cancelButton = R.id.cancelButton;
    public static final int container = R.id.container;
}
