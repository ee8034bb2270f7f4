package com.tuya.property.alerttask.view;

/**
 * Layout of the alert detail screen.
 */
public final class LayoutId {
    public static final int activity_alert_detail = R.layout.activity_alert_detail;

    private LayoutId() {
    }
}
