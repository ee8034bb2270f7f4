/*
 * Mirrors seven R.id values from the same package as static int fields under the same names, and
 * the private constructor prevents instances. Each field holds the value of the R.id entry it
 * names, read when the class initialises.
 */
package com.tuya.smart.workorder.management;

/**
 * View ids of the work order timeline and home cards.
 */
public final class Ids {
    public static final int cls_household_examine_home_root = R.id.cls_household_examine_home_root;
    public static final int ll_operate_expand = R.id.ll_operate_expand;
    public static final int order_records_line = R.id.order_records_line;
    public static final int tv_household_examine_need_handle_empty = R.id.tv_household_examine_need_handle_empty;
    public static final int tv_household_examine_need_handle_num = R.id.tv_household_examine_need_handle_num;
    public static final int tv_operate_collapse = R.id.tv_operate_collapse;
    public static final int tv_operate_expand_desc = R.id.tv_operate_expand_desc;

    private Ids() {
    }
}
