/*
 * Re-exposes the panel container's generated R.id values as constants of the same names. Each
 * field equals its R.id entry and adds no id of its own, and the private constructor stops
 * instances.
 */
package com.tuya.smart.panel.react_native;

/** Names for the panel container view ids that the code reads. */
public final class ReactIdRes {
    public static final int panel_status_layout = R.id.panel_status_layout;
    public static final int panel_container_root = R.id.panel_container_root;
    public static final int panel_loading_icon = R.id.panel_loading_icon;
    public static final int panel_loading_anim_view = R.id.panel_loading_anim_view;
    public static final int panel_loading_progress = R.id.panel_loading_progress;
    public static final int panel_loading_back = R.id.panel_loading_back;
    public static final int panel_exception_back = R.id.panel_exception_back;
    public static final int panel_exception_title = R.id.panel_exception_title;
    public static final int panel_exception_button = R.id.panel_exception_button;

    private ReactIdRes() {
    }
}
