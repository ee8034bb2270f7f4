/*
 * Implements the plugin interface that PropertyProjectPlugin registers, acting as a thin adapter
 * from that interface to the manager. Each call to getTYPropertyProjectManager returns whatever
 * PropertyProjectManager.getInstance yields, so callers share that instance and this class holds
 * no state of its own.
 */
package com.tuya.property.sdk.android.project.plugin;

import com.tuya.property.android.project.api.ITYPropertyProjectManager;
import com.tuya.property.android.project.api.ITYPropertyProjectManagerPlugin;
import com.tuya.property.sdk.android.project.PropertyProjectManager;

import unnamed.Tracer;

public class TuyaPropertyProjectPlugin implements ITYPropertyProjectManagerPlugin {

    /**
     * Returns the result of PropertyProjectManager.getInstance unchanged; the surrounding Tracer
     * calls do not touch it.
     */
    @Override
    public ITYPropertyProjectManager getTYPropertyProjectManager() {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        // Fetched fresh on every call rather than cached in a field, so the result always matches
        // what getInstance returns at that moment.
        PropertyProjectManager manager = PropertyProjectManager.getInstance();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        return manager;
    }
}
