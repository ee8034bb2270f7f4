package com.tuya.smart.gzlminiapp.core;

/** R.layout names that this package reads under the name LayoutIds. */
public final class LayoutIds {
    public static final int gzl_difflayer_view_container = R.layout.gzl_difflayer_view_container;
    public static final int dialog_miniapp_more = R.layout.dialog_miniapp_more;
    public static final int activity_miniapp_setting = R.layout.activity_miniapp_setting;

    private LayoutIds() {
    }
}
