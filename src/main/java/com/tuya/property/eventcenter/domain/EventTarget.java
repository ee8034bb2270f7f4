/*
 * Immutable pairing of an EventFileType target with a string key, both set once in the constructor
 * and read only through getters.
 */
package com.tuya.property.eventcenter.domain;

import unnamed.EventFileType;

public class EventTarget {

    private EventFileType target;
    private String key;


    public EventTarget(EventFileType target, String key) {

        this.target = target;
        this.key = key;
    }

    public EventFileType getTarget() {
        return target;
    }

    public String getKey() {
        return key;
    }
}
