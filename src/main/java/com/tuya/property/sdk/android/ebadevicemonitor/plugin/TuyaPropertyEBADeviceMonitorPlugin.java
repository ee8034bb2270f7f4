/*
 * Supplies the device-monitor service to callers that obtained this plugin from the host: each
 * getter call runs a series of Tracer calls and then returns what
 * DeviceMonitorServiceProvider.create() produces. The class has no fields, so the single static
 * instance registered by PropertyEBADeviceMonitorPlugin holds no state between calls and nothing
 * is cached here.
 */
package com.tuya.property.sdk.android.ebadevicemonitor.plugin;

import com.tuya.property.android.devicemonitor.api.ITuyaPropertyEBADeviceMonitorService;
import com.tuya.property.android.devicemonitor.api.ITuyaPropertyEBADeviceMonitorServicePlugin;
import com.tuya.property.sdk.android.ebadevicemonitor.DeviceMonitorServiceProvider;

import unnamed.Tracer;

public class TuyaPropertyEBADeviceMonitorPlugin implements ITuyaPropertyEBADeviceMonitorServicePlugin {
    /**
     * The provider is called last, after every Tracer call, so an exception from any Tracer call
     * means no service is created; the chart plugin, by contrast, builds its component before its
     * Tracer calls.
     */
    @Override
    public ITuyaPropertyEBADeviceMonitorService getITuyaPropertyEBADeviceMonitorService() {
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        // Returned directly, so whether callers get a new or shared service, or null, depends only
        // on DeviceMonitorServiceProvider.create().
        return DeviceMonitorServiceProvider.create();
    }
}
