/*
 * Gives callers the two video-monitoring services behind
 * ITuyaPropertyVideoMonitoringManagerPlugin: a monitoring service and a device-configuration
 * service. Each getter fetches its object from the getInstance() method of the matching manager
 * class and returns it typed as the interface, and the class holds no fields of its own. The
 * Tracer calls around these fetches use no result, so the returned objects are exactly what
 * getInstance() gave. Whether repeat calls yield the same object depends on those getInstance()
 * methods.
 */
package com.tuya.property.sdk.android.videomonitoring.plugin;

import com.tuya.property.android.videomonitoring.api.ITuyaPropertyDeviceConfig;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyVideoMonitoringManagerPlugin;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyVideoMonitoringService;
import com.tuya.property.sdk.android.videomonitoring.DeviceConfigManager;
import com.tuya.property.sdk.android.videomonitoring.VideoMonitoringManager;

import unnamed.Tracer;

/**
 * Stateless; an instance of this class is what PropertyVideoMonitoringPlugin registers with
 * PluginHost, so callers reach these getters through that registration.
 */
public class TuyaPropertyVideoMonitoringPlugin implements ITuyaPropertyVideoMonitoringManagerPlugin {

    /**
     * Fetches the manager partway through a run of Tracer calls and returns it unchanged. The
     * local is typed as the concrete VideoMonitoringManager and is widened to
     * ITuyaPropertyVideoMonitoringService on return.
     */
    @Override
    public ITuyaPropertyVideoMonitoringService getPropertyVideoMonitoringManager() {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        // Looked up on every call and not stored, so this class keeps no reference between calls.
        VideoMonitoringManager videoMonitoringManager = VideoMonitoringManager.getInstance();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        // Nothing between the fetch and this return reads or changes videoMonitoringManager.
        return videoMonitoringManager;
    }


    /**
     * Follows the same pattern as the monitoring getter, except that the lookup comes first,
     * before any Tracer call.
     */
    @Override
    public ITuyaPropertyDeviceConfig getPropertyDeviceConfigManager() {
        DeviceConfigManager deviceConfigManager = DeviceConfigManager.getInstance();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        // Returned as ITuyaPropertyDeviceConfig, so callers see only that interface and not the
        // concrete DeviceConfigManager.
        return deviceConfigManager;
    }

}
