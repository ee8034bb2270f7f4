package com.tuya.smart.gzlminiapp.core;

/** R.layout names that this package reads under the name LayoutIds. */
public final class LayoutIds {
    public static final int gzl_difflayer_view_container = R.layout.gzl_difflayer_view_container;

    private LayoutIds() {
    }
}
