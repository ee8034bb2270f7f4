/*
 * Holds a connect value and a preview value, both ints. They are set once by the constructor and
 * read back through getters, and no setter is shown, so a changed state needs a new instance. Both
 * getters run a fixed run of Tracer.trace and Tracer.traceLevel(0) calls before returning.
 */
package com.tuya.smart.camera.skt.api;

import unnamed.Tracer;

/**
 * clone() is not overridden here, so only the inherited protected Object.clone is available; it
 * copies both int fields.
 */
public class CameraSktStatusModel implements Cloneable {
    private int connect;
    private int preview;

    /**
     * Both values are stored exactly as given with no range checks, so any int is accepted,
     * negatives and zero included.
     */
    public CameraSktStatusModel(int connect, int preview) {
        this.connect = connect;
        this.preview = preview;
    }

    public int getConnect() {
        // connect is read into a local before the Tracer calls. The returned value is therefore
        // the field as it stood on entry, whatever the calls after it do.
        int connect = this.connect;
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
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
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
        return connect;
    }

    public int getPreview() {
        // Unlike getConnect, this reads the preview field only at the return, after the Tracer
        // calls.
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        return preview;
    }
}
