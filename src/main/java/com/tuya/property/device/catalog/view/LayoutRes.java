/*
 * Re-exports the R.layout values of the device archive views. Each field equals the R.layout entry
 * of its name.
 */
package com.tuya.property.device.catalog.view;

import com.tuya.property.device.catalog.view.R;

/** R.layout names that this package reads under the name LayoutRes. */
public final class LayoutRes {
    public static final int activity_device_detail_info = R.layout.activity_device_detail_info;
    public static final int item_property_catalog_list_detail = R.layout.item_property_catalog_list_detail;
    public static final int item_property_catalog_top_choose = R.layout.item_property_catalog_top_choose;

    /**
     * DeviceCatalogListAdapter, DeviceCustomParamAdapter and ExceptionRecordAdapter all inflate
     * this one two-column row.
     */
    public static final int item_property_catalog_list = R.layout.item_property_catalog_list;
    public static final int item_device_component_info = R.layout.item_device_component_info;

    private LayoutRes() {
    }
}
