package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.layout names that the patrol screens read under the name PatrolLayoutIds. */
public final class PatrolLayoutIds {
    public static final int fragment_property_patrol_task_detail_event_info = R.layout.fragment_property_patrol_task_detail_event_info;
    public static final int include_property_patrol_video_connect = R.layout.include_property_patrol_video_connect;
    public static final int item_property_patrol_list = R.layout.item_property_patrol_list;

    private PatrolLayoutIds() {
    }
}
