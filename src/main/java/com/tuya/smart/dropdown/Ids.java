/*
 * Copies seven drop-down view ids from R.id into constants of the same names. Three of them are
 * also in DropDownIds; both copies read the same R values, so neither needs updating by hand.
 */
package com.tuya.smart.dropdown;

public final class Ids {
    public static final int btn_clear = R.id.btn_clear;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int cl_drop_down_category_title = R.id.cl_drop_down_category_title;
    public static final int rv_drop_down_child = R.id.rv_drop_down_child;
    public static final int rv_multi_child = R.id.rv_multi_child;
    public static final int tv_category_expand = R.id.tv_category_expand;
    public static final int tv_category_title = R.id.tv_category_title;
}
