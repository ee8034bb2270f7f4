/*
 * Holds one event type as a fixed id and name, plus a replaceable list of child event types of the
 * same class, so types can nest.
 */
package com.tuya.property.patrol.domain.data;

import java.util.List;

/**
 * An event type that can be reported, with its second-level types.
 */
public class EventConfig {
    private final String id;
    private final String name;
    /**
     * Null until setChildrenList is called, since the constructor leaves it unset.
     */
    private List<EventConfig> childrenList;

    public EventConfig(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes to it alter this object.
     */
    public List<EventConfig> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<EventConfig> childrenList) {
        this.childrenList = childrenList;
    }
}
