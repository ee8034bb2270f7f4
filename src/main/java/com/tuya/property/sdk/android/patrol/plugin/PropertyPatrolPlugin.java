/*
 * Registers one TuyaPropertyPatrolManagerPlugin with the plugin host under the
 * ITuyaPropertyPatrolManagerPlugin interface when configure runs. The dependency, execute and
 * initApplication hooks are empty.
 */
package com.tuya.property.sdk.android.patrol.plugin;

import android.app.Application;

import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolManagerPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

/**
 * Plugin entry that exposes the patrol API through the host.
 */
public class PropertyPatrolPlugin extends PluginHost.PluginBase {
    /**
     * Static, so every PropertyPatrolPlugin instance registers the same manager object and,
     * through it, the same patrol service.
     */
    private final static TuyaPropertyPatrolManagerPlugin plugin = new TuyaPropertyPatrolManagerPlugin();

    @Override
    protected void configure() {
        registerService(ITuyaPropertyPatrolManagerPlugin.class, plugin);
    }

    @Override
    protected void dependency() {
    }

    @Override
    protected void execute() {
    }

    @Override
    public void initApplication(final Application application) {
    }
}
