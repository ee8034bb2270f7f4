/*
 * Each field holds the same int as the R.id field of the same name, so the views of the device
 * list screen can be looked up through either class. Renaming a field here leaves the view id
 * unchanged, and the right-hand side must match an existing R.id entry or the class does not
 * compile.
 */
package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.id names that this package reads under the name DeviceMonitorIds. */
public final class DeviceMonitorIds {
    public static final int csl_device_list_empty = R.id.csl_device_list_empty;
    public static final int group_error = R.id.group_error;
    public static final int iv_empty_icon = R.id.iv_empty_icon;
    public static final int iv_error = R.id.iv_error;
    public static final int iv_error_pic = R.id.iv_error_pic;
    public static final int rv_device_list = R.id.rv_device_list;
    public static final int tv_connecting = R.id.tv_connecting;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_exception_device_num = R.id.tv_exception_device_num;
    public static final int tv_exception_device_num_tip = R.id.tv_exception_device_num_tip;
    public static final int tv_offline_device_num = R.id.tv_offline_device_num;
    public static final int tv_offline_device_num_tip = R.id.tv_offline_device_num_tip;
    public static final int tv_online_device_num = R.id.tv_online_device_num;
    public static final int tv_online_device_num_tip = R.id.tv_online_device_num_tip;
    public static final int tv_retry = R.id.tv_retry;

    /**
     * The private constructor keeps this constants holder from being instantiated; the class
     * exists only for its static fields.
     */
    private DeviceMonitorIds() {
    }
}
