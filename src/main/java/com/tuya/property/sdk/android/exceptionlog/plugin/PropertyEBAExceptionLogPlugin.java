/*
 * Registers one shared TuyaPropertyEBAExceptionLogPlugin with PluginHost under the
 * ITuyaPropertyEBAExceptionLogPlugin interface when configure runs; execute, initApplication and
 * dependency are empty.
 */
package com.tuya.property.sdk.android.exceptionlog.plugin;

import android.app.Application;

import com.tuya.property.android.exceptionlog.api.ITuyaPropertyEBAExceptionLogPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

public class PropertyEBAExceptionLogPlugin extends PluginHost.PluginBase {
    private final static TuyaPropertyEBAExceptionLogPlugin tuyaPropertyEBAExceptionLogPlugin;

    static {
        // Built once at class load, so repeated configure calls register the same instance.
        tuyaPropertyEBAExceptionLogPlugin = new TuyaPropertyEBAExceptionLogPlugin();
    }

    @Override
    protected void configure() {
        PluginHost.PluginBase.registerService(ITuyaPropertyEBAExceptionLogPlugin.class, tuyaPropertyEBAExceptionLogPlugin);
    }

    @Override
    protected void execute() {

    }

    @Override
    public void initApplication(Application application) {

    }

    @Override
    protected void dependency() {

    }

}
