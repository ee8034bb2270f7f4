package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.layout names that the patrol screens read under the name Layouts. */
public final class Layouts {
    public static final int activity_property_patrol_task_detail = R.layout.activity_property_patrol_task_detail;
    public static final int activity_property_patrol_task_execute = R.layout.activity_property_patrol_task_execute;

    private Layouts() {
    }
}
