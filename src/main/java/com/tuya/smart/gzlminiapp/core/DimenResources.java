/*
 * Holds the package's R.dimen ids as constants read under DimenResources, each equal to the
 * R.dimen field of the same name; the private constructor keeps the class from being instantiated.
 * The values are resource ids, not sizes: a Resources lookup turns one into pixels.
 */
package com.tuya.smart.gzlminiapp.core;

/** R.dimen names that this package reads under the name DimenResources. */
public final class DimenResources {
    public static final int miniapp_more_icon_size = R.dimen.miniapp_more_icon_size;
    public static final int miniapp_dp_1 = R.dimen.miniapp_dp_1;
    public static final int miniapp_text_ellipsis_size = R.dimen.miniapp_text_ellipsis_size;
    public static final int miniapp_caps_width = R.dimen.miniapp_caps_width;
    public static final int miniapp_caps_height = R.dimen.miniapp_caps_height;
    public static final int miniapp_caps_margin_1 = R.dimen.miniapp_caps_margin_1;
    public static final int miniapp_caps_margin_ver = R.dimen.miniapp_caps_margin_ver;
    public static final int miniapp_caps_margin_hor = R.dimen.miniapp_caps_margin_hor;

    private DimenResources() {
    }
}
