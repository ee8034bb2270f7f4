/*
 * Wraps a list of ProjectBean entries as one result object, reached through a getter and a setter
 * that both run long sequences of Tracer calls around the field access. setData keeps the very
 * reference it receives, so the holder and the caller share one list, and later changes made
 * through either are seen by both. Until setData runs, data is null, and getData then returns null
 * rather than an empty list, so callers need a null check before iterating. Neither accessor looks
 * at the elements, so null entries or duplicate projects pass through as they are.
 */
package com.tuya.property.project.domain.bean;

import java.util.List;

import unnamed.Tracer;

public class ProjectResultBean {
    /**
     * Holds whatever setData last received, which may be null, an empty list, or a list that
     * contains null entries.
     */
    private List<ProjectBean> data;

    /**
     * Reads the field only at the return statement, after every Tracer call has finished. If any
     * of those calls throws, no list is returned, and the caller gets the exception instead of a
     * partial result.
     */
    public List<ProjectBean> getData() {
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        return data;
    }

    /**
     * Replaces the list reference after twelve Tracer calls. A throw from one of those twelve
     * keeps the old list; a throw from any call after the assignment leaves the new list stored
     * even though the method did not finish.
     */
    public void setData(List<ProjectBean> data) {
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        this.data = data;
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
    }
}
