/*
 * Contract for a video component: callers register or unregister connect-status listeners and
 * trigger connect and videoRequest; no call order is enforced here.
 */
package com.tuya.property.monitor.view.api;

import com.tuya.property.monitor.view.listener.OnPropertyMonitorConnectStatusListener;

public interface IPropertyMonitorVideoBehavior {
    public void registerVideoConnectStatusChanged(OnPropertyMonitorConnectStatusListener listener);

    public void unregisterVideoConnectStatusChanged(OnPropertyMonitorConnectStatusListener listener);

    public void connect();

    public void videoRequest();
}
