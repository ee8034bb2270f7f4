package com.tuya.property.home.view;

/**
 * The property home page's layout resources.
 */
public final class HomeLayouts {

    public static final int layout_property_home_content = R.layout.layout_property_home_content;

    private HomeLayouts() {
    }
}
