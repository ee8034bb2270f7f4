/*
 * Gives callers both the video monitoring service and the device config manager from one plugin.
 */
package com.tuya.property.android.videomonitoring.api;

public interface ITuyaPropertyVideoMonitoringManagerPlugin {
    ITuyaPropertyVideoMonitoringService getPropertyVideoMonitoringManager();
    ITuyaPropertyDeviceConfig getPropertyDeviceConfigManager();
}
