/*
 * Serves the chart service to callers that got this plugin from the host, by creating a
 * DaggerAppComponent on every getter call and returning it as the service. Nothing is cached in
 * this class, so whether two calls share any objects is decided only by what
 * DaggerAppComponent.create() returns.
 */
package com.tuya.property.sdk.android.ebachart.plugin;

import com.tuya.property.android.ebachart.api.ITuyaPropertyEBAChartService;
import com.tuya.property.android.ebachart.api.ITuyaPropertyEBAChartServicePlugin;
import com.tuya.property.sdk.android.ebachart.DaggerAppComponent;

import unnamed.Tracer;

/**
 * Has no fields, so the one instance held and registered by PropertyEBAChartPlugin carries no
 * state between getter calls.
 */
public class TuyaPropertyEBAChartPlugin implements ITuyaPropertyEBAChartServicePlugin {
    @Override
    public ITuyaPropertyEBAChartService getITuyaPropertyEBAChartManager() {
        // The component is built first and returned unchanged after the Tracer calls; returning it
        // as the service compiles only because DaggerAppComponent is assignable to
        // ITuyaPropertyEBAChartService, so changing either type's hierarchy breaks this method.
        DaggerAppComponent component = DaggerAppComponent.create();
        Tracer.traceCode(0);
        Tracer.trace();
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
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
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
        Tracer.traceCode(0);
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
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        // No null check or wrapping: the caller gets exactly the object create() produced above.
        return component;
    }
}
