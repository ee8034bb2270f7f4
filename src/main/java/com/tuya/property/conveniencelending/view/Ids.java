/*
 * Re-exports the R.id values of the lending item row and the screens' toolbars under the name Ids.
 * Each field holds the same int as the R.id entry of the same name, so code can refer to either
 * one.
 */
package com.tuya.property.conveniencelending.view;

/**
 * View ids of the lending item row and the screens' toolbars.
 */
public final class Ids {
    public static final int iv_detail_holder = R.id.iv_detail_holder;
    public static final int ll_name = R.id.ll_name;
    public static final int ll_text = R.id.ll_text;
    public static final int rl_info = R.id.rl_info;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_detail_confirm = R.id.tv_detail_confirm;
    public static final int tv_detail_invalid = R.id.tv_detail_invalid;
    public static final int tv_detail_item_no = R.id.tv_detail_item_no;
    public static final int tv_detail_plan_borrow_time = R.id.tv_detail_plan_borrow_time;
    public static final int tv_detail_plan_return_time = R.id.tv_detail_plan_return_time;
    public static final int tv_detail_purpose = R.id.tv_detail_purpose;
    public static final int tv_detail_return = R.id.tv_detail_return;
    public static final int tv_detail_thing_name = R.id.tv_detail_thing_name;
    public static final int tv_line = R.id.tv_line;

    /**
     * The constructor is private, so the class only holds constants and is never instantiated.
     */
    private Ids() {
    }
}
