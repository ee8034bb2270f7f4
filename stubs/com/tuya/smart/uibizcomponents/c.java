// Stand-in for the UI-biz kit's short-named resource-id holder (com.tuya.smart.uibizcomponents.c).
package com.tuya.smart.uibizcomponents;

public final class c {
    public static final int ty_theme_color_b3_n7 = com.tuya.smart.uibizcomponents.R.color.ty_theme_color_b3_n7;

    private c() {
    }
}
