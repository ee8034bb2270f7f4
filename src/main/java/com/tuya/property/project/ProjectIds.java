package com.tuya.property.project;

/** R.id names that are read under the name ProjectIds. */
public final class ProjectIds {
    public static final int immersion_navigation_bar_view = R.id.immersion_navigation_bar_view;
    public static final int immersion_status_bar_view = R.id.immersion_status_bar_view;

    private ProjectIds() {
    }
}
