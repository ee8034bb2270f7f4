/*
 * Makes the convenience-lending service reachable through PluginHost, whose init calls
 * initApplication and configure on this plugin, then dependency, then execute. Only configure does
 * any work here.
 */
package com.tuya.property.sdk.android.conveniencelending.plugin;

import android.app.Application;

import com.tuya.property.android.conveniencelending.api.ITuyaPropertyConvenienceLendingPlugin;
import com.tuya.property.android.conveniencelending.api.ITuyaPropertyLendingService;
import com.tuya.property.sdk.android.conveniencelending.LendingServiceImpl;
import com.tuya.property.sdk.android.core.PluginHost;

/**
 * Registers the convenience-lending service of the property SDK.
 */
public class PropertyConvenienceLendingPlugin extends PluginHost.PluginBase {

    @Override
    protected void configure() {
        // The registered factory builds a new LendingServiceImpl on every
        // getConvenienceLendingInstance call, so callers never share one instance. Registering the
        // same interface again would replace this entry in PluginHost's service map.
        PluginHost.PluginBase.registerService(ITuyaPropertyConvenienceLendingPlugin.class, new ITuyaPropertyConvenienceLendingPlugin() {
            @Override
            public ITuyaPropertyLendingService getConvenienceLendingInstance() {
                return new LendingServiceImpl();
            }
        });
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
