package com.tuya.property.eba.device.monitor.view;

import com.tuya.property.eba.device.monitor.view.R;

/** R.layout names that this package reads under the name DeviceMonitorLayouts. */
public final class DeviceMonitorLayouts {
    public static final int fragment_device_list = R.layout.fragment_device_list;
    public static final int include_property_device_monitor_video_connect = R.layout.include_property_device_monitor_video_connect;

    private DeviceMonitorLayouts() {
    }
}
