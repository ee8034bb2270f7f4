/*
 * Copies the view ids of the exception-log screens from R.id under fixed field names when the
 * class is initialised. The package then refers to these views through this holder.
 */
package com.tuya.property.eba.exceptionlog.view;

import com.tuya.property.eba.exceptionlog.view.R;

/** R.id names that this package reads under the name ExceptionViewIds. */
public final class ExceptionViewIds {
    /**
     * Top and bottom containers of the dropdown tab, used together with tab_dropdown.
     */
    public static final int fl_dropdown_tab_bottom = R.id.fl_dropdown_tab_bottom;
    public static final int fl_dropdown_tab_top = R.id.fl_dropdown_tab_top;
    public static final int ll_device_monitor_empty = R.id.ll_device_monitor_empty;
    public static final int rl_content = R.id.rl_content;
    public static final int rv_list = R.id.rv_list;
    public static final int scroll_view = R.id.scroll_view;
    public static final int static_card_layout = R.id.static_card_layout;
    public static final int tab_dropdown = R.id.tab_dropdown;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_empty_tip = R.id.tv_empty_tip;
    /**
     * tv_start_time and tv_end_time are the two ends of one time range.
     */
    public static final int tv_end_time = R.id.tv_end_time;
    /**
     * The counters come as four num/tip pairs: in_abnormal, today_abnormal_event,
     * today_in_abnormal and week_abnormal_event. A new counter needs both ids.
     */
    public static final int tv_in_abnormal_num = R.id.tv_in_abnormal_num;
    public static final int tv_in_abnormal_tip = R.id.tv_in_abnormal_tip;
    public static final int tv_start_time = R.id.tv_start_time;
    public static final int tv_today_abnormal_event_num = R.id.tv_today_abnormal_event_num;
    public static final int tv_today_abnormal_event_tip = R.id.tv_today_abnormal_event_tip;
    public static final int tv_today_in_abnormal_num = R.id.tv_today_in_abnormal_num;
    public static final int tv_today_in_abnormal_tip = R.id.tv_today_in_abnormal_tip;
    public static final int tv_week_abnormal_event_num = R.id.tv_week_abnormal_event_num;
    public static final int tv_week_abnormal_event_tip = R.id.tv_week_abnormal_event_tip;

    private ExceptionViewIds() {
    }
}
