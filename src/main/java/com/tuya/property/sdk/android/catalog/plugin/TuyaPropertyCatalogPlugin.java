/*
 * Catalog plugin that PropertyCatalogPlugin registers, exposing EbaCatalogServiceImpl only through
 * the EBA catalog service interface.
 */
package com.tuya.property.sdk.android.catalog.plugin;

import com.tuya.property.android.ebacatalog.api.ITuyaPropertyEBACatalogPlugin;
import com.tuya.property.android.ebacatalog.api.ITuyaPropertyEBACatalogService;
import com.tuya.property.sdk.android.catalog.EbaCatalogServiceImpl;

public class TuyaPropertyCatalogPlugin implements ITuyaPropertyEBACatalogPlugin {

    /**
     * Creates a new catalog service on every call.
     */
    @Override
    public ITuyaPropertyEBACatalogService getEBACatalogInstance() {
        // Unlike the butler help plugin, no instance is kept, so callers receive separate service
        // objects.
        EbaCatalogServiceImpl instance = new EbaCatalogServiceImpl();
        return instance;
    }
}
