/*
 * Plugin entry whose configure step registers one butler help manager plugin with PluginHost under
 * its interface. The execute, dependency and initApplication hooks are empty.
 */
package com.tuya.property.sdk.android.butterhelp.plugin;

import android.app.Application;

import com.tuya.property.android.butlerhelp.api.ITYPropertyButterHelpManagerPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

/**
 * Registers the butler help manager plugin as a service.
 **/
public class PropertyButterHelpService extends PluginHost.PluginBase {

    /**
     * Static, so every instance of this plugin registers the same manager object.
     */
    private static TYPropertyButterHelpManagerPlugin tuyaPropertyButterHelpManagerPlugin = new TYPropertyButterHelpManagerPlugin();

    @Override
    protected void configure() {
        PluginHost.PluginBase.registerService(ITYPropertyButterHelpManagerPlugin.class, tuyaPropertyButterHelpManagerPlugin);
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
