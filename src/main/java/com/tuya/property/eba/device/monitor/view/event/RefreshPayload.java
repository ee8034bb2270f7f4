/*
 * Holds one mutable String for a refresh event, the value passed to
 * DeviceMonitorRefreshEvent.onEvent. Both accessors run a sequence of Tracer.trace and
 * Tracer.record(0) calls around reading or writing the field. None of those calls is given the
 * payload or its content, only the constant 0.
 */
package com.tuya.property.eba.device.monitor.view.event;

import unnamed.Tracer;

public class RefreshPayload {
    /**
     * Null until setContent is first called; null and empty strings are stored as given, with no
     * check.
     */
    private String content;

    /**
     * Returns the stored value after its run of Tracer calls, without changing the field.
     */
    public String getContent() {
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        return content;
    }

    /**
     * Takes the argument without validation; each call replaces the previous value, so only the
     * last one set is kept.
     */
    public void setContent(String content) {
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        // The only write to content; the Tracer calls before and after it run whatever the
        // argument is, null included.
        this.content = content;
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
    }
}
