package com.tuya.property.home.view;

/**
 * The property home page's id resources.
 */
public final class ViewIds {

    public static final int action_bar_layout = R.id.action_bar_layout;

    private ViewIds() {
    }
}
