package com.tuya.smart.plugin.tyuniinteractionmanager;

/** R.style names that this package reads under the name StyleRes. */
public final class StyleRes {
    public static final int ActionSheetAnimation = R.style.ActionSheetAnimation;
}
