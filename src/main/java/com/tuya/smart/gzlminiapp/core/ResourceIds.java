/*
 * Holds R.id values as constants read under ResourceIds, each equal to the R.id field of the same
 * name; the private constructor keeps the class from being instantiated. Every field is only an id
 * for findViewById or a similar lookup, not a view. A search gives null when the searched view
 * tree has no view with that id.
 */
package com.tuya.smart.gzlminiapp.core;

/** R.id names that this package reads under the name ResourceIds. */
public final class ResourceIds {
    public static final int header = R.id.header;
    public static final int footer = R.id.footer;
    public static final int container_background = R.id.container_background;
    public static final int container_border = R.id.container_border;
    public static final int container_diffview = R.id.container_diffview;
    /**
     * Each name here must match an id declared in a layout or ids resource, or R.id has no such
     * field and this class does not compile.
     */
    public static final int miniapp_layout_device_setting = R.id.miniapp_layout_device_setting;
    public static final int miniapp_layout_setting = R.id.miniapp_layout_setting;
    public static final int miniapp_layout_reload = R.id.miniapp_layout_reload;
    public static final int miniapp_layout_help = R.id.miniapp_layout_help;
    public static final int miniapp_more_app_icon = R.id.miniapp_more_app_icon;
    public static final int miniapp_more_app = R.id.miniapp_more_app;
    public static final int miniapp_more_cancel = R.id.miniapp_more_cancel;
    public static final int gzl_layout_custom = R.id.gzl_layout_custom;
    public static final int miniapp_more_setting_btn = R.id.miniapp_more_setting_btn;
    public static final int miniapp_more_reload_btn = R.id.miniapp_more_reload_btn;
    public static final int miniapp_more_help_btn = R.id.miniapp_more_help_btn;
    public static final int miniapp_more_setting_text = R.id.miniapp_more_setting_text;
    public static final int miniapp_more_reload_text = R.id.miniapp_more_reload_text;
    public static final int miniapp_more_help_text = R.id.miniapp_more_help_text;
    public static final int miniapp_more_device_setting_text = R.id.miniapp_more_device_setting_text;
    /**
     * Renaming this id in a layout needs the same rename here, since the field reads R.id by name.
     */
    public static final int gzlToolbar = R.id.gzlToolbar;
    public static final int miniapp_setting_icon = R.id.miniapp_setting_icon;
    public static final int miniapp_text_detail = R.id.miniapp_text_detail;

    private ResourceIds() {
    }
}
