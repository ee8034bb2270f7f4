package com.tuya.property.eventcenter.view;

/**
 * Layout of the event centre's tabbed list screen.
 */
public final class EventCenterLayouts {
    public static final int activity_property_event_list = R.layout.activity_property_event_list;

    private EventCenterLayouts() {
    }
}
