/*
 * Holds one patrol point row for PatrolPointAdapter, with plain getters and setters and no checks.
 * The adapter reads the fields with these rules: a null index shows the row number, a statusColor
 * of 0 keeps the layout's colours, a null or empty abnormalText hides the remark, showEvents
 * toggles the event area, and a null or empty eventList hides the reported events.
 */
package com.tuya.property.view.model;

import com.tuya.property.patrol.domain.data.PatrolEventItem;
import java.util.List;

/**
 * One row of the point list of a patrol task.
 */
public class PatrolPointItem {
    /**
     * Shown as given; null lets the adapter show position + 1.
     */
    private String index;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private int iconRes;
    private String title;
    private String statusText;
    /**
     * A colour resource id, since the adapter resolves it with getColor; 0 keeps the default
     * colours.
     */
    private int statusColor;
    private String abnormalText;
    /**
     * Controls the event area, separately from whether eventList has entries.
     */
    private boolean showEvents;
    /**
     * Stored and returned as passed, without a copy.
     */
    private List<PatrolEventItem> eventList;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public String getAbnormalText() {
        return abnormalText;
    }

    public void setAbnormalText(String abnormalText) {
        this.abnormalText = abnormalText;
    }

    public boolean isShowEvents() {
        return showEvents;
    }

    public void setShowEvents(boolean showEvents) {
        this.showEvents = showEvents;
    }

    public List<PatrolEventItem> getEventList() {
        return eventList;
    }

    public void setEventList(List<PatrolEventItem> eventList) {
        this.eventList = eventList;
    }
}
