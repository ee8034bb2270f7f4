package com.tuya.property.eventcenter.view;

/**
 * Layout of the event centre's home card.
 */
public final class Layouts {
    public static final int include_home_event_center_module = R.layout.include_home_event_center_module;

    private Layouts() {
    }
}
