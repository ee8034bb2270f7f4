package com.tuya.property.eventcenter.view;

/**
 * View ids of the event centre's tabbed list screen.
 */
public final class EventCenterIds {
    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int tab_event_center = R.id.tab_event_center;
    public static final int tabs_viewpager = R.id.tabs_viewpager;

    private EventCenterIds() {
    }
}
