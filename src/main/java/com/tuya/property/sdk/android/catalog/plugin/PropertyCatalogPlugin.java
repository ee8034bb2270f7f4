/*
 * Plugin entry whose configure step registers the shared catalog plugin with PluginHost under the
 * EBA catalog plugin interface. Its other lifecycle hooks do nothing.
 */
package com.tuya.property.sdk.android.catalog.plugin;

import android.app.Application;

import com.tuya.property.android.ebacatalog.api.ITuyaPropertyEBACatalogPlugin;
import com.tuya.property.sdk.android.core.PluginHost;

/**
 * Registers the EBA catalog plugin as a service.
 **/
public class PropertyCatalogPlugin extends PluginHost.PluginBase {

    /**
     * Created once at class load and shared by every instance of this entry.
     */
    private static final TuyaPropertyCatalogPlugin plugin = new TuyaPropertyCatalogPlugin();

    @Override
    protected void configure() {
        PluginHost.PluginBase.registerService(ITuyaPropertyEBACatalogPlugin.class, plugin);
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
