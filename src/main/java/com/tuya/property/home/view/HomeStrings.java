package com.tuya.property.home.view;

/**
 * The property home page's string resources.
 */
public final class HomeStrings {

    public static final int ty_network_error = R.string.ty_network_error;

    private HomeStrings() {
    }
}
