package com.tuya.smart.image.pick;

/** Styles of the image picker (R.style names that the picker reads under the name ThemeResources). */
public final class ThemeResources {
    public static final int DefaultExplainingPermissionsTheme = R.style.DefaultExplainingPermissionsTheme;

    private ThemeResources() {
    }
}
