/*
 * Holds three values for one event: a string id, a type name and an int source, each behind a
 * getter and a setter that store or return the value unchanged. No setter validates its argument,
 * so null strings and any int, including 0 or negatives, are kept as given. The accessors differ
 * only in how their Tracer calls are placed around the field access, which decides whether a
 * failing call leaves the field old or new.
 */
package com.tuya.property.android.patrol.bean;

import androidx.annotation.Keep;

import unnamed.Tracer;

@Keep
public class TuyaPropertyPatrolEventBean {
    /*事件ID*/
    private String eventCenterId;
    /*事件类型名称*/
    private String eventTypeName;
    /*事件来源*/
    private int eventSource;

    /**
     * Returns null on a new instance; the field is read once into a local partway through, and
     * that copy is returned.
     */
    public String getEventCenterId() {
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        // The Tracer calls after this line cannot change what is returned, as none of them is
        // given this object.
        String eventCenterId = this.eventCenterId;
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        return eventCenterId;
    }

    /**
     * Calls Tracer first and assigns last, so the old id survives if any of those calls throws.
     */
    public void setEventCenterId(String eventCenterId) {
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        this.eventCenterId = eventCenterId;
    }

    /**
     * Plain read with no Tracer calls; null until setEventTypeName runs.
     */
    public String getEventTypeName() {
        return eventTypeName;
    }

    /**
     * Stores the name only after its Tracer calls; no trimming or empty-string check is applied.
     */
    public void setEventTypeName(String eventTypeName) {
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        this.eventTypeName = eventTypeName;
    }

    /**
     * Makes one Tracer call and then reads the field, so the value returned is the one current
     * after that call; 0 on a new instance.
     */
    public int getEventSource() {
        Tracer.trace();
        return eventSource;
    }

    /**
     * The assignment sits between two runs of Tracer calls: a throw from the first run leaves the
     * old source, while a throw from the last two calls comes after the new source is stored.
     */
    public void setEventSource(int eventSource) {
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        // Any int is accepted unchanged; nothing here restricts which values a source may take.
        this.eventSource = eventSource;
        // These last two calls run with the new value already in place.
        Tracer.traceFlag(0);
        Tracer.trace();
    }
}
