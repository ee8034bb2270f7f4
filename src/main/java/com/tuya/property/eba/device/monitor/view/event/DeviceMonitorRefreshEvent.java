/*
 * Single-method listener that is handed one RefreshPayload per event.
 */
package com.tuya.property.eba.device.monitor.view.event;

public interface DeviceMonitorRefreshEvent {
    void onEvent(RefreshPayload payload);
}
