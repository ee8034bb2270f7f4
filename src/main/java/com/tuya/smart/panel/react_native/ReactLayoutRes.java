package com.tuya.smart.panel.react_native;

/** Names for the panel container layouts that the code reads. */
public final class ReactLayoutRes {
    public static final int fragment_ty_panel_container = R.layout.fragment_ty_panel_container;
    public static final int fragment_ty_panel_container_loading = R.layout.fragment_ty_panel_container_loading;
    public static final int fragment_ty_panel_container_error = R.layout.fragment_ty_panel_container_error;

    private ReactLayoutRes() {
    }
}
