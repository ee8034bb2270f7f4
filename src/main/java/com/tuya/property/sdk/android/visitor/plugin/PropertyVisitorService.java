/*
 * Registers a visitor manager plugin with PluginHost under ITYPropertyVisitorManagerPlugin. The
 * static initializer builds one TYPropertyVisitorManagerPlugin when the class is initialized, and
 * configure() passes that object to registerService before its own Tracer calls run. The other
 * hooks change no state: dependency() and initApplication() only make Tracer calls, and execute()
 * is empty. The Application argument is never read.
 */
package com.tuya.property.sdk.android.visitor.plugin;

import android.app.Application;

import com.tuya.property.android.visitor.api.ITYPropertyVisitorManagerPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

import unnamed.Tracer;

/**
 * Subclass of PluginHost.PluginBase; configure() is its only hook with an effect outside the
 * class.
 */
public class PropertyVisitorService extends PluginHost.PluginBase {

    /**
     * Static and not final, so it is shared by all instances; it is set once in the static block
     * below and read in configure().
     */
    private static TYPropertyVisitorManagerPlugin tuyaPropertyVisitorManagerPlugin;

    static {
        // Static initializer, run once at class initialization. The Tracer calls come before
        // construction, so if one throws, the field stays null and the class fails to initialize.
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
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
        // Construction takes no arguments, so the visitor plugin gets no host or Application state
        // from here.
        tuyaPropertyVisitorManagerPlugin = new TYPropertyVisitorManagerPlugin();
    }

    /**
     * Registration comes first, so it has already happened even if a later Tracer call in this
     * method throws.
     */
    @Override
    protected void configure() {
        // Binds the interface type to the shared static instance, so repeat calls pass the same
        // object.
        PluginHost.PluginBase.registerService(ITYPropertyVisitorManagerPlugin.class, tuyaPropertyVisitorManagerPlugin);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Declares nothing; only Tracer calls run, and their results are unused.
     */
    @Override
    protected void dependency() {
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Leaves application unused, so no application state flows into the visitor plugin from this
     * hook.
     */
    @Override
    public void initApplication(Application application) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Empty, so the execute phase does nothing for this plugin.
     */
    @Override
    protected void execute() {

    }
}
