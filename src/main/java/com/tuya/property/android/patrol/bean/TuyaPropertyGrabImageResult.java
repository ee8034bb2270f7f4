/*
 * Carries two strings, a cloud key and an image URL, as a mutable value object. Each accessor
 * stores or returns its field unchanged, and none checks, trims or converts the value, so null and
 * empty strings pass through as given. The accessors differ only in where their Tracer calls sit:
 * getCloudKey makes none, getImgUrl makes them before returning, setCloudKey assigns first and
 * calls Tracer afterwards, and setImgUrl calls Tracer first and assigns last.
 */
package com.tuya.property.android.patrol.bean;

import androidx.annotation.Keep;

import unnamed.Tracer;

@Keep
public class TuyaPropertyGrabImageResult {
    /**
     * Null until setCloudKey runs; getCloudKey hands back exactly the reference that was stored.
     */
    private String cloudKey;
    /**
     * Null until setImgUrl runs.
     */
    private String imgUrl;

    public String getCloudKey() {
        return cloudKey;
    }

    /**
     * Reads imgUrl only at the return, after all the Tracer calls, so an exception from any of
     * them means no value is returned at all.
     */
    public String getImgUrl() {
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
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        // Returns the same reference setImgUrl stored; String is immutable, so callers cannot
        // change the held value through it.
        return imgUrl;
    }

    /**
     * Assigns before the Tracer calls, so the new key is already stored even if one of the calls
     * that follow throws.
     */
    public void setCloudKey(String cloudKey) {
        this.cloudKey = cloudKey;
        // From here the method only calls Tracer; none of these calls receives the key or this
        // object.
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.trace();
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
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
    }

    /**
     * Runs its Tracer calls first and assigns last, the reverse of setCloudKey, so a throw from
     * any call leaves the old URL in place.
     */
    public void setImgUrl(String imgUrl) {
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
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
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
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
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        // The only line that touches state; nothing is validated, so null or an empty string is
        // stored as given.
        this.imgUrl = imgUrl;
    }
}
