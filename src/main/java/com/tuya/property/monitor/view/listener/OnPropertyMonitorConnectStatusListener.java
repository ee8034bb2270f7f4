/*
 * Callback through which a listener receives each new DeviceConnectStatus when a device's
 * connection state changes.
 */
package com.tuya.property.monitor.view.listener;

import com.tuya.property.monitor.view.bean.DeviceConnectStatus;

/**
 * <p>
 * 设备连接状态发生变化回调
 */
public interface OnPropertyMonitorConnectStatusListener {
    void onChanged(DeviceConnectStatus deviceConnectBean);
}
