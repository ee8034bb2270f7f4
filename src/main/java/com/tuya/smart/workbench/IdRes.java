/*
 * Re-exports this package's R.id view ids as static int fields under the name IdRes. Each field
 * has the name of its R.id entry and holds the same value, so IdRes.tv_open_door and
 * R.id.tv_open_door find the same view. The class has no state and only static fields. Renaming or
 * deleting an id in a layout breaks the matching line here when the code is compiled. A changed
 * layout that keeps its id names needs no edit in this class.
 */
package com.tuya.smart.workbench;

import com.tuya.smart.workbench.R;

/** R.id names that this package reads under the name IdRes. */
public final class IdRes {
    /**
     * A blank line sets these three ids apart from the rest. They are read the same way as the
     * others.
     */
    public static final int pb_abnormal_event = R.id.pb_abnormal_event;
    public static final int tv_event_name = R.id.tv_event_name;
    public static final int tv_event_num = R.id.tv_event_num;

    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int iv_edit_tip = R.id.iv_edit_tip;
    public static final int iv_service_icon = R.id.iv_service_icon;
    public static final int rv_config_group = R.id.rv_config_group;
    public static final int rv_home_quick_app = R.id.rv_home_quick_app;
    /**
     * Keeps the mixed case of its R.id name exactly, so a search for sb_Scroll_Bar finds both
     * declarations.
     */
    public static final int sb_Scroll_Bar = R.id.sb_Scroll_Bar;
    public static final int tv_group_name = R.id.tv_group_name;
    public static final int tv_marks = R.id.tv_marks;
    public static final int tv_search_tip = R.id.tv_search_tip;
    public static final int tv_service_name = R.id.tv_service_name;
    public static final int ty_common_search_rl = R.id.ty_common_search_rl;
    public static final int ty_electronic_rl = R.id.ty_electronic_rl;
    public static final int ty_svs_elevator_search = R.id.ty_svs_elevator_search;
    public static final int ty_toolbar_call_elevator = R.id.ty_toolbar_call_elevator;
    public static final int cl_default_empty = R.id.cl_default_empty;
    public static final int cl_search_empty = R.id.cl_search_empty;
    public static final int iv_default_empty = R.id.iv_default_empty;
    public static final int rv_elevator_default = R.id.rv_elevator_default;
    public static final int rv_elevator_search = R.id.rv_elevator_search;
    public static final int tv_default_empty_marks = R.id.tv_default_empty_marks;
    public static final int tv_elevator_search_marks = R.id.tv_elevator_search_marks;
    public static final int tv_elevator_search_tip = R.id.tv_elevator_search_tip;
    public static final int iv_elevator_icon = R.id.iv_elevator_icon;
    public static final int tv_call_elevator = R.id.tv_call_elevator;
    public static final int tv_elevator_name = R.id.tv_elevator_name;
    public static final int ty_svs_electronic_search = R.id.ty_svs_electronic_search;
    public static final int ty_toolbar_electronic_key = R.id.ty_toolbar_electronic_key;
    public static final int cl_electronic_default_empty = R.id.cl_electronic_default_empty;
    public static final int cl_electronic_search_empty = R.id.cl_electronic_search_empty;
    public static final int iv_search_empty = R.id.iv_search_empty;
    public static final int rv_electronic_default_list = R.id.rv_electronic_default_list;
    public static final int rv_electronic_search_result = R.id.rv_electronic_search_result;
    public static final int iv_electronic_key_icon = R.id.iv_electronic_key_icon;
    public static final int tv_electronic_key_name = R.id.tv_electronic_key_name;
    public static final int tv_open_door = R.id.tv_open_door;

    /**
     * The only constructor is private, so callers use just the static fields.
     */
    private IdRes() {
    }
}
