package com.tuya.smart.workbench;

import com.tuya.smart.workbench.R;

/** R.id names that this package reads under the name IdRes. */
public final class IdRes {
    public static final int pb_abnormal_event = R.id.pb_abnormal_event;
    public static final int tv_event_name = R.id.tv_event_name;
    public static final int tv_event_num = R.id.tv_event_num;

    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int iv_edit_tip = R.id.iv_edit_tip;
    public static final int iv_service_icon = R.id.iv_service_icon;
    public static final int rv_config_group = R.id.rv_config_group;
    public static final int rv_home_quick_app = R.id.rv_home_quick_app;
    public static final int sb_Scroll_Bar = R.id.sb_Scroll_Bar;
    public static final int tv_group_name = R.id.tv_group_name;
    public static final int tv_marks = R.id.tv_marks;
    public static final int tv_search_tip = R.id.tv_search_tip;
    public static final int tv_service_name = R.id.tv_service_name;
    public static final int ty_common_search_rl = R.id.ty_common_search_rl;
    public static final int ty_electronic_rl = R.id.ty_electronic_rl;
    private IdRes() {
    }
}
