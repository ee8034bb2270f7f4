package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.id names that this package reads under the name DeviceMonitorIds. */
public final class DeviceMonitorIds {
    public static final int group_error = R.id.group_error;
    public static final int iv_error = R.id.iv_error;
    public static final int iv_error_pic = R.id.iv_error_pic;
    public static final int tv_connecting = R.id.tv_connecting;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_retry = R.id.tv_retry;

    private DeviceMonitorIds() {
    }
}
