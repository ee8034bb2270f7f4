/*
 * Copies three drop-down layout ids from R.layout into constants of the same names; the footer id
 * matches DropDownLayouts.
 */
package com.tuya.smart.dropdown;

public final class Layouts {
    public static final int item_drop_down_child_footer = R.layout.item_drop_down_child_footer;
    public static final int item_drop_down_multi_select = R.layout.item_drop_down_multi_select;
    public static final int layout_drop_down_single = R.layout.layout_drop_down_single;
}
