/*
 * Copies one footer layout id from R.layout into a constant of the same name.
 */
package com.tuya.smart.dropdown;

public final class DropDownLayouts {
    public static final int item_drop_down_child_footer = R.layout.item_drop_down_child_footer;
}
