/*
 * Mirrors six R.string values from the same package as static int fields under the same names, and
 * the private constructor prevents instances. Each field holds the value of the R.string entry it
 * names, read when the class initialises.
 */
package com.tuya.smart.workorder.management;

/**
 * Texts of the work order tabs, timeline and home cards.
 */
public final class Strings {
    public static final int ty_property_workorder_completed = R.string.ty_property_workorder_completed;
    public static final int ty_property_workorder_invalid = R.string.ty_property_workorder_invalid;
    public static final int ty_property_workorder_operate_record_expand_desc = R.string.ty_property_workorder_operate_record_expand_desc;
    public static final int ty_property_workorder_pending = R.string.ty_property_workorder_pending;
    public static final int ty_property_workorder_processing = R.string.ty_property_workorder_processing;
    public static final int typ_householde_examine_handle_tip = R.string.typ_householde_examine_handle_tip;

    private Strings() {
    }
}
