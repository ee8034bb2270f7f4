/*
 * Hands out the visitor service through a single getter, which fetches
 * VisitorManager.getInstance() and returns it as ITuyaPropertyVisitorService. The Tracer calls in
 * between have results that are never used.
 */
package com.tuya.property.sdk.android.visitor.plugin;

import com.tuya.property.android.visitor.api.ITYPropertyVisitorManagerPlugin;
import com.tuya.property.android.visitor.api.ITuyaPropertyVisitorService;
import com.tuya.property.sdk.android.visitor.VisitorManager;

import unnamed.Tracer;

/**
 * Stateless implementation that PropertyVisitorService creates and registers with PluginHost.
 */
public class TYPropertyVisitorManagerPlugin implements ITYPropertyVisitorManagerPlugin {

    @Override
    public ITuyaPropertyVisitorService getTuyaPropertyVisitorService() {
        // Fetched on each call and not cached here; whether the same object comes back is decided
        // by VisitorManager.getInstance().
        VisitorManager visitorManager = VisitorManager.getInstance();
        Tracer.mark();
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
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // Returned unchanged after the Tracer calls, widened from VisitorManager to the service
        // interface.
        return visitorManager;
    }
}
