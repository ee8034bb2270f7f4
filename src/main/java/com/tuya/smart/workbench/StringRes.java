/*
 * Re-exports five R.string ids as static fields named like their entries. A caller passes one to
 * getString to read the localized text, and the private constructor blocks instances.
 */
package com.tuya.smart.workbench;

/**
 * The workbench's string resources.
 */
public final class StringRes {

    public static final int ty_alert_confirm = R.string.ty_alert_confirm;

    public static final int ty_converience_lending_scan = R.string.ty_converience_lending_scan;

    public static final int ty_converience_lending_scan_detail = R.string.ty_converience_lending_scan_detail;

    public static final int ty_property_shortcut_lessthan_four = R.string.ty_property_shortcut_lessthan_four;

    public static final int ty_property_shortcut_morethan_eight = R.string.ty_property_shortcut_morethan_eight;

    private StringRes() {
    }
}
