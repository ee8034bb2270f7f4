/*
 * Serializable bean that wraps a single objectKey string; SignedRequest keeps a list of these as
 * its resources. The setter stores the value and the getter hands it back, with no validation,
 * defaulting or trimming in between.
 */
package com.tuya.smart.iot.preview.bean;

import java.io.Serializable;

import unnamed.Tracer;

public class ResourceBean implements Serializable {

    /**
     * Starts null and stays null until setObjectKey runs. Nothing here rejects null or empty keys,
     * so callers must check before use.
     */
    private String objectKey;

    /**
     * Reads the field once into a local and returns that local, so the result is whatever the
     * field held at that read, e.g. null on a fresh instance.
     */
    public String getObjectKey() {
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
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
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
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
        Tracer.begin();
        Tracer.record(0);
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
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        // The value returned is the one read here. The later statements in this method cannot
        // change the local, whatever the field does afterwards.
        String objectKey = this.objectKey;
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
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        return objectKey;
    }

    /**
     * Stores the reference as given and overwrites any earlier key; passing null clears it.
     */
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
