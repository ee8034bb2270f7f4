/*
 * Holds this module's layout resource ids as static constants copied from R.layout, one per
 * layout, so screens can refer to them through one class. Each constant has the same name as its
 * resource, so renaming or deleting a layout file breaks the matching line here when the code
 * compiles. The values are ids, not inflated views. Pass them to an inflater or setContentView.
 */
package com.tuya.property.take.care.view;

import com.tuya.property.take.care.view.R;

/** Resource ids of the take-care screens (layout). */
public final class LayoutIds {
    /**
     * Entries are sorted by resource name: activity layouts first, then the fragment, the item
     * rows and the layout_ group. Keeping that order makes a missing or duplicate name easy to
     * spot.
     */
    public static final int activity_property_event_handle = R.layout.activity_property_event_handle;
    public static final int activity_property_take_care_message = R.layout.activity_property_take_care_message;
    public static final int activity_property_take_care_task_detail = R.layout.activity_property_take_care_task_detail;
    public static final int activity_property_take_care_task_handle = R.layout.activity_property_take_care_task_handle;
    public static final int activity_property_take_care_task_main = R.layout.activity_property_take_care_task_main;
    public static final int activity_samrt_take_care_contact_list = R.layout.activity_samrt_take_care_contact_list;
    public static final int activity_samrt_take_care_guard_list = R.layout.activity_samrt_take_care_guard_list;
    public static final int activity_smart_take_care_alarming_house = R.layout.activity_smart_take_care_alarming_house;
    public static final int activity_smart_take_care_deviceinfo = R.layout.activity_smart_take_care_deviceinfo;
    public static final int activity_smart_take_care_edit_contact = R.layout.activity_smart_take_care_edit_contact;
    public static final int activity_smart_take_care_house_info = R.layout.activity_smart_take_care_house_info;
    public static final int activity_smart_take_care_main = R.layout.activity_smart_take_care_main;
    public static final int activity_smart_take_care_search = R.layout.activity_smart_take_care_search;
    public static final int activity_smart_take_care_setting = R.layout.activity_smart_take_care_setting;
    public static final int fragment_property_take_care_task_list = R.layout.fragment_property_take_care_task_list;
    public static final int item_emergency_contact = R.layout.item_emergency_contact;
    public static final int item_guard_dialog = R.layout.item_guard_dialog;
    public static final int item_guard_object = R.layout.item_guard_object;
    public static final int item_hosue_device_group = R.layout.item_hosue_device_group;
    public static final int item_hosue_holder_dialog = R.layout.item_hosue_holder_dialog;
    public static final int item_house_device = R.layout.item_house_device;
    public static final int item_house_info = R.layout.item_house_info;
    public static final int item_property_patrol_point_list = R.layout.item_property_patrol_point_list;
    public static final int item_property_take_care_task = R.layout.item_property_take_care_task;
    public static final int item_property_take_care_task_all = R.layout.item_property_take_care_task_all;
    public static final int layout_device_guard_dialog_content = R.layout.layout_device_guard_dialog_content;
    public static final int layout_device_info_guard_info = R.layout.layout_device_info_guard_info;
    public static final int layout_smart_take_care_main_content = R.layout.layout_smart_take_care_main_content;
    public static final int layout_smart_take_care_search_content = R.layout.layout_smart_take_care_search_content;
    public static final int layout_take_care_load_more_footer = R.layout.layout_take_care_load_more_footer;

    /**
     * Private and empty, so the class only carries constants.
     */
    private LayoutIds() {
    }
}
