package com.tuya.property.home.view;

/**
 * The property home page's layout resources.
 */
public final class Layouts {

    public static final int fragment_property_home_layout = R.layout.fragment_property_home_layout;

    private Layouts() {
    }
}
