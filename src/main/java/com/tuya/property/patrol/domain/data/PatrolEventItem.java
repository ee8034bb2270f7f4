package com.tuya.property.patrol.domain.data;

import java.io.Serializable;

/**
 * An event reported on a patrol point: its event centre id and type name.
 */
public class PatrolEventItem implements Serializable {
    private final String eventId;
    private final String name;

    public PatrolEventItem(String eventId, String name) {
        this.eventId = eventId;
        this.name = name;
    }

    public String getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }
}
