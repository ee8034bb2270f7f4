package com.tuya.property.visitors.view;

/** R.string names that this package reads under the name StringRes. */
public final class StringRes {
    public static final int ty_property_visitor_today_has_visited = R.string.ty_property_visitor_today_has_visited;
    public static final int ty_property_visitor_today_not_visit = R.string.ty_property_visitor_today_not_visit;
    public static final int ty_property_visitor_today_visitors = R.string.ty_property_visitor_today_visitors;
}
