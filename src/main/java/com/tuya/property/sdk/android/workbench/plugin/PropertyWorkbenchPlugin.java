/*
 * Hooks the property workbench into the plugin host. A single TuyaPropertyWorkbenchPlugin is built
 * when the class loads, and configure registers it with registerService under the
 * ITuyaPropertyWorkbenchManagerPlugin interface type. That object's getTYPropertyWorkbenchManager
 * is what hands out the WorkbenchManager. The other lifecycle overrides make only Tracer calls,
 * and initApplication does nothing with its Application.
 */
package com.tuya.property.sdk.android.workbench.plugin;

import android.app.Application;

import com.tuya.property.android.workbench.api.ITuyaPropertyWorkbenchManagerPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

import unnamed.Tracer;

/**
 * Subclass of PluginHost.PluginBase whose behaviour lies entirely in its overrides. configure is
 * the only one that passes anything to the host; the others change no fields of this class.
 */
public class PropertyWorkbenchPlugin extends PluginHost.PluginBase {

    /**
     * Static, so every PropertyWorkbenchPlugin instance registers the very same
     * TuyaPropertyWorkbenchPlugin object. Because this field is declared above the static block,
     * Java creates the object first when the class initialises.
     */
    private static final TuyaPropertyWorkbenchPlugin plugin = new TuyaPropertyWorkbenchPlugin();

    static {
        // Runs once, at class initialisation, after plugin has been assigned; it makes only Tracer
        // calls and sets no fields.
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
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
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
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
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
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
    }

    @Override
    protected void configure() {
        // The interface class is passed as the first argument and the shared plugin as the second.
        // The registration comes before the Tracer calls that follow, and no other method in this
        // class registers anything.
        registerService(ITuyaPropertyWorkbenchManagerPlugin.class, plugin);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
    }

    /**
     * No setup is done here; the Application argument is not used.
     */
    @Override
    public void initApplication(Application application) {

    }

    /**
     * Makes a single Tracer call and does nothing else.
     */
    @Override
    protected void dependency() {
        Tracer.trace();
    }

    /**
     * Only Tracer calls. The workbench manager is not obtained here but on each call to
     * getTYPropertyWorkbenchManager.
     */
    @Override
    protected void execute() {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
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
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
    }
}
