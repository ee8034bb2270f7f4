/*
 * Implements the workbench plugin interface by returning whatever WorkbenchManager.getInstance
 * gives. PropertyWorkbenchPlugin registers one instance of this class with the plugin host.
 */
package com.tuya.property.sdk.android.workbench.plugin;

import com.tuya.property.android.workbench.api.ITuyaPropertyWorkbenchManager;
import com.tuya.property.android.workbench.api.ITuyaPropertyWorkbenchManagerPlugin;
import com.tuya.property.sdk.android.workbench.WorkbenchManager;

import unnamed.Tracer;

public class TuyaPropertyWorkbenchPlugin implements ITuyaPropertyWorkbenchManagerPlugin {


    /**
     * Calls getInstance on every request instead of caching the result in a field. The class
     * therefore keeps no state of its own, and separate instances all return what that accessor
     * supplies.
     */
    @Override
    public ITuyaPropertyWorkbenchManager getTYPropertyWorkbenchManager() {
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        WorkbenchManager manager = WorkbenchManager.getInstance();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        return manager;
    }

}
