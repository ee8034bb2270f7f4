/*
 * Copies three drop-down view ids from R.id into constants of the same names.
 */
package com.tuya.smart.dropdown;

public final class DropDownIds {
    public static final int rv_drop_down_child = R.id.rv_drop_down_child;
    public static final int tv_category_expand = R.id.tv_category_expand;
    public static final int tv_category_title = R.id.tv_category_title;
}
