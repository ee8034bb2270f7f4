/*
 * Re-exports the take-care string resource ids from R.string as static constants named exactly as
 * their resources, sorted by name. Screens can refer to them through one class, and a renamed or
 * deleted string fails to compile here. The values are resource ids, not text. A Context or
 * Resources is needed to resolve them into the localized string. The private constructor keeps the
 * class uninstantiable.
 */
package com.tuya.property.take.care.view;

import com.tuya.property.take.care.view.R;

/** Resource ids of the take-care screens (string). */
public final class TakeCareStrings {
    /**
     * The ty_ entries sort before the typy_ ones because '_' orders before 'p'.
     */
    public static final int ty_community_list_load_success = R.string.ty_community_list_load_success;
    public static final int ty_confirm = R.string.ty_confirm;
    public static final int ty_property_cancel = R.string.ty_property_cancel;
    public static final int ty_property_commit_success = R.string.ty_property_commit_success;
    public static final int ty_property_smart_takecare = R.string.ty_property_smart_takecare;
    public static final int ty_property_sure = R.string.ty_property_sure;
    public static final int typy_map_cycle_count = R.string.typy_map_cycle_count;
    public static final int typy_take_care_select_guard_object = R.string.typy_take_care_select_guard_object;
    public static final int typy_takecare_add_contact = R.string.typy_takecare_add_contact;
    public static final int typy_takecare_add_contact_num_limit = R.string.typy_takecare_add_contact_num_limit;
    public static final int typy_takecare_alert_task_completed = R.string.typy_takecare_alert_task_completed;
    public static final int typy_takecare_alert_task_pending = R.string.typy_takecare_alert_task_pending;
    public static final int typy_takecare_alert_task_title = R.string.typy_takecare_alert_task_title;
    public static final int typy_takecare_check_notified_role = R.string.typy_takecare_check_notified_role;
    public static final int typy_takecare_contact_tip = R.string.typy_takecare_contact_tip;
    public static final int typy_takecare_contact_title = R.string.typy_takecare_contact_title;
    public static final int typy_takecare_delete_contact_alert_title = R.string.typy_takecare_delete_contact_alert_title;
    public static final int typy_takecare_delete_contact_failed = R.string.typy_takecare_delete_contact_failed;
    public static final int typy_takecare_delete_contact_success = R.string.typy_takecare_delete_contact_success;
    public static final int typy_takecare_device_detail = R.string.typy_takecare_device_detail;
    public static final int typy_takecare_device_offline = R.string.typy_takecare_device_offline;
    public static final int typy_takecare_device_online = R.string.typy_takecare_device_online;
    public static final int typy_takecare_edit_contact = R.string.typy_takecare_edit_contact;
    public static final int typy_takecare_edit_contact_failed = R.string.typy_takecare_edit_contact_failed;
    public static final int typy_takecare_edit_contact_success = R.string.typy_takecare_edit_contact_success;
    public static final int typy_takecare_event_alarm = R.string.typy_takecare_event_alarm;
    public static final int typy_takecare_event_recovered = R.string.typy_takecare_event_recovered;
    public static final int typy_takecare_handle_task = R.string.typy_takecare_handle_task;
    public static final int typy_takecare_home_subtitle = R.string.typy_takecare_home_subtitle;
    public static final int typy_takecare_house_search_result_empty = R.string.typy_takecare_house_search_result_empty;
    public static final int typy_takecare_misreport = R.string.typy_takecare_misreport;
    public static final int typy_takecare_phone_error = R.string.typy_takecare_phone_error;

    /**
     * Private and empty: the class holds only constants.
     */
    private TakeCareStrings() {
    }
}
