/*
 * Copies one theme dimension id from R.dimen into a constant of the same name.
 */
package com.tuya.smart.dropdown;

public final class Dimens {
    public static final int ty_theme_dimen_p2 = R.dimen.ty_theme_dimen_p2;
}
