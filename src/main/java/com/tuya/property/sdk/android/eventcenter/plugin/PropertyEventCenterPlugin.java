/*
 * Registers one shared TuyaPropertyEventCenterPlugin instance with PluginHost as the
 * ITuyaPropertyEventCenterPlugin service when configure runs; the other lifecycle hooks do
 * nothing.
 */
package com.tuya.property.sdk.android.eventcenter.plugin;

import android.app.Application;

import com.tuya.property.android.eventcenter.api.ITuyaPropertyEventCenterPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

public class PropertyEventCenterPlugin extends PluginHost.PluginBase {
    private final static TuyaPropertyEventCenterPlugin tuyaPropertyEventCenterPlugin;

    static {
        // Created once when the class loads, so every configure call registers the same object.
        tuyaPropertyEventCenterPlugin = new TuyaPropertyEventCenterPlugin();
    }

    @Override
    protected void configure() {
        PluginHost.PluginBase.registerService(ITuyaPropertyEventCenterPlugin.class, tuyaPropertyEventCenterPlugin);
    }

    @Override
    protected void execute() {

    }
    @Override
    protected void dependency() {

    }

    @Override
    public void initApplication(Application application) {

    }

}
