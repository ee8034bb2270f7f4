package com.tuya.smart.plugin.tyuniinteractionmanager;

/** R.layout names that this package reads under the name LayoutRes. */
public final class LayoutRes {
    public static final int ty_action_sheet = R.layout.ty_action_sheet;
    public static final int ty_action_sheet_item = R.layout.ty_action_sheet_item;
}
