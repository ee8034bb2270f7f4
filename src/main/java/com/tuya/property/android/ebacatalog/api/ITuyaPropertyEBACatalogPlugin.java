/*
 * Gives callers the EBACatalog service through its one accessor.
 */
package com.tuya.property.android.ebacatalog.api;

public interface ITuyaPropertyEBACatalogPlugin {
    ITuyaPropertyEBACatalogService getEBACatalogInstance();

}
