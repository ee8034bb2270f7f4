/*
 * Exposes the property project manager to the plugin host. The static initializer builds one
 * TuyaPropertyProjectPlugin, and configure registers it under the ITYPropertyProjectManagerPlugin
 * interface so other code can look it up by that type. The other lifecycle hooks do no work of
 * their own.
 */
package com.tuya.property.sdk.android.project.plugin;

import android.app.Application;

import com.tuya.property.android.project.api.ITYPropertyProjectManagerPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

import unnamed.Tracer;

public class PropertyProjectPlugin extends PluginHost.PluginBase {

    /**
     * One instance shared by every PropertyProjectPlugin, created when the class is first loaded,
     * so configure always has a non-null object to register.
     */
    private static TuyaPropertyProjectPlugin plugin;

    static {
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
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
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        // The Tracer calls above take no arguments and their results are unused, so this
        // assignment is the only lasting effect of the initializer.
        plugin = new TuyaPropertyProjectPlugin();
    }

    /**
     * Does nothing with the Application; only Tracer calls run here.
     */
    @Override
    public void initApplication(Application application) {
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
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
    }

    @Override
    protected void configure() {
        Tracer.trace();
        Tracer.traceStep(0);
        // Registers the static instance rather than a new object, so every lookup by this
        // interface returns the same plugin.
        PluginHost.PluginBase.registerService(ITYPropertyProjectManagerPlugin.class, plugin);
    }


    /**
     * Empty: the plugin needs no execution step.
     */
    @Override
    protected void execute() {
    }

    /**
     * Empty: no dependencies are declared.
     */
    @Override
    protected void dependency() {
    }
}
