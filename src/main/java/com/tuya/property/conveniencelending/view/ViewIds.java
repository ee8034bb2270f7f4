/*
 * Re-exports the R.id values of the lending detail screen and the history row. Each field equals
 * the R.id entry of its name.
 */
package com.tuya.property.conveniencelending.view;

/**
 * View ids of the lending detail screen and the history row.
 */
public final class ViewIds {
    public static final int ll_detail_empty = R.id.ll_detail_empty;
    public static final int ll_detail_location = R.id.ll_detail_location;
    public static final int ll_detail_user = R.id.ll_detail_user;
    /**
     * ll_name, swipe_layout, swipe_refresh_header and toolbar also appear in Ids or LendingId.
     * They point at the same R.id entries there, so all of these constants are interchangeable.
     */
    public static final int ll_name = R.id.ll_name;
    public static final int ll_owner = R.id.ll_owner;
    public static final int rl_detail = R.id.rl_detail;
    public static final int rv_detail = R.id.rv_detail;
    public static final int swipe_layout = R.id.swipe_layout;
    public static final int swipe_refresh_header = R.id.swipe_refresh_header;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_address = R.id.tv_address;
    public static final int tv_history_thing_name = R.id.tv_history_thing_name;
    public static final int tv_item_no = R.id.tv_item_no;
    public static final int tv_name = R.id.tv_name;
    /**
     * The name keeps the spelling of the resource id, because a corrected name would not match any
     * R.id entry.
     */
    public static final int tv_plan_retrun_time = R.id.tv_plan_retrun_time;
    public static final int tv_purpose = R.id.tv_purpose;
    public static final int tv_real_borrow_time = R.id.tv_real_borrow_time;
    public static final int tv_real_return_time = R.id.tv_real_return_time;
    public static final int tv_status = R.id.tv_status;

    private ViewIds() {
    }
}
