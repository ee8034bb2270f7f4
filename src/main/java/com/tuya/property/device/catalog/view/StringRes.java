/*
 * Re-exports the R.string values of the device archive screens. Each field equals the R.string
 * entry of its name, with spellings kept as in the resources.
 */
package com.tuya.property.device.catalog.view;

import com.tuya.property.device.catalog.view.R;

/** R.string names that this package reads under the name StringRes. */
public final class StringRes {
    public static final int ty_network_error = R.string.ty_network_error;
    public static final int ty_property_all_device = R.string.ty_property_all_device;
    public static final int ty_property_bind_qr_code = R.string.ty_property_bind_qr_code;
    public static final int ty_property_bind_qrcode_scan_description = R.string.ty_property_bind_qrcode_scan_description;
    public static final int ty_property_device_detail_info = R.string.ty_property_device_detail_info;
    /**
     * DeviceCatalogListDetailAdapter picks one of these three per row. Abnormal comes first when
     * ifException is true. Normal applies when the status equals 1. Offline covers every other
     * status code.
     */
    public static final int ty_property_device_status_abnormal = R.string.ty_property_device_status_abnormal;
    public static final int ty_property_device_status_normal = R.string.ty_property_device_status_normal;
    public static final int ty_property_device_status_offline = R.string.ty_property_device_status_offline;
    public static final int ty_property_eba_device_catalog = R.string.ty_property_eba_device_catalog;
    public static final int ty_property_exception_log = R.string.ty_property_exception_log;
    public static final int ty_property_no = R.string.ty_property_no;
    /**
     * The field name keeps the resource's spelling so it resolves to the existing R.string entry.
     */
    public static final int ty_property_no_search_reasult = R.string.ty_property_no_search_reasult;
    public static final int ty_property_qrcode_scan_description = R.string.ty_property_qrcode_scan_description;
    public static final int ty_property_yes = R.string.ty_property_yes;

    private StringRes() {
    }
}
