package com.tuya.smart.uispecs;

/** Names for the UI-spec view ids that the code reads. */
public final class ViewIds {
    public static final int iv_loading = R.id.iv_loading;
    public static final int iv_icon = R.id.iv_icon;
    public static final int toast = R.id.toast;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_loading = R.id.tv_loading;

    private ViewIds() {
    }
}
