/*
 * Plugin entry that, in its configure step, registers one shared TuyaPropertyPersonalPlugin as the
 * service for ITYPropertyPersonalManagerPlugin. Its other lifecycle hooks do nothing.
 */
package com.tuya.property.sdk.android.personal.plugin;

import android.app.Application;

import com.tuya.property.android.personal.api.ITYPropertyPersonalManagerPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

public class PropertyPersonalPlugin extends PluginHost.PluginBase {
    /**
     * Static, so every instance of this class registers the same plugin object.
     */
    private static TuyaPropertyPersonalPlugin plugin = new TuyaPropertyPersonalPlugin();

    public PropertyPersonalPlugin() {
    }

    @Override
    protected void dependency() {
    }

    @Override
    public void initApplication(Application application) {
    }

    @Override
    protected void configure() {
        PluginHost.PluginBase.registerService(ITYPropertyPersonalManagerPlugin.class, plugin);
    }

    @Override
    protected void execute() {
    }
}
