package com.tuya.property.eventcenter.view.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider between event rows; the list of pending events passes showSeverityTag as true.
 */
public class EventListDividerDecoration extends DividerItemDecoration {
    private final boolean showSeverityTag;

    public EventListDividerDecoration(Context context, int orientation, boolean showSeverityTag) {
        super(context, orientation);
        this.showSeverityTag = showSeverityTag;
    }
}
