/*
 * Re-exports one dimension resource id of this module as a constant.
 */
package com.tuya.community.common.custom;

public final class ThemeDimen {
    public static final int ty_theme_dimen_t4 = R.dimen.ty_theme_dimen_t4;
}
