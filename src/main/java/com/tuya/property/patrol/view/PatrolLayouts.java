/*
 * Holds R.layout ids for the patrol screens, each equal to the R.layout field of the same name.
 * They are passed to LayoutInflater.inflate or setContentView to build a view tree, and the id
 * classes only find views inside a tree built from a layout that declares them.
 */
package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.layout names that the patrol screens read under the name PatrolLayouts. */
public final class PatrolLayouts {
    public static final int fragment_property_patrol_point_detail = R.layout.fragment_property_patrol_point_detail;
    public static final int fragment_property_patrol_point_list = R.layout.fragment_property_patrol_point_list;
    public static final int fragment_property_patrol_task_list = R.layout.fragment_property_patrol_task_list;
    public static final int include_home_patrol_module = R.layout.include_home_patrol_module;
    public static final int include_property_patrol_picture_detail = R.layout.include_property_patrol_picture_detail;
    public static final int item_property_patrol_check_tip = R.layout.item_property_patrol_check_tip;
    public static final int item_property_patrol_event_text = R.layout.item_property_patrol_event_text;
    public static final int item_property_patrol_point_list = R.layout.item_property_patrol_point_list;
    /**
     * The two activity layouts come after the sorted block; the order of fields has no effect.
     */
    public static final int activity_property_patrol_list = R.layout.activity_property_patrol_list;
    public static final int activity_property_event_report = R.layout.activity_property_event_report;

    /**
     * Not instantiable; only the constants are used.
     */
    private PatrolLayouts() {
    }
}
