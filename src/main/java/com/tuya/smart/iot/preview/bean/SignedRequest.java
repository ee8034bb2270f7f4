/*
 * Serializable bean that pairs an expiration string with a list of ResourceBean entries, each
 * carrying an object key. Both fields are plain stored values: setters assign and getters return.
 * The expiration is never parsed and the list is never copied, so the bean and its callers share
 * one list instance.
 */
package com.tuya.smart.iot.preview.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.Tracer;

public class SignedRequest implements Serializable {
    /**
     * Kept as raw text. Nothing here parses or checks it, so any format passes through, including
     * empty or null.
     */
    private String expiration;
    /**
     * Null until setResources is called. Callers iterating getResources must handle null as well
     * as an empty list.
     */
    private List<ResourceBean> resources;

    public String getExpiration() {
        return expiration;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean. After setResources(list), getResources() returns that same object.
     */
    public List<ResourceBean> getResources() {
        List<ResourceBean> resources = this.resources;
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        return resources;
    }

    /**
     * Replaces any earlier value outright; null is accepted.
     */
    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list show
     * through getResources. For this bean to serialize, the list object passed in must itself be
     * Serializable, or serialization fails with NotSerializableException.
     */
    public void setResources(List<ResourceBean> resources) {
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        // This assignment is the method's only effect on the bean's state, and it behaves the same
        // whether the list is null, empty or full.
        this.resources = resources;
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
    }
}
