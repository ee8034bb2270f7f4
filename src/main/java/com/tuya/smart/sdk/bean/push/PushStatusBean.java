/*
 * Holds a device identifier and a push-enable flag for one device as a mutable pair of strings,
 * read and written through getters and setters. Both fields start null and stay null until their
 * setters run. No method checks or converts the values, so the flag keeps whatever text the caller
 * stored. The flag's getter and both setters call Tracer's static methods around their work, while
 * getDeviceId reads its field directly.
 */
package com.tuya.smart.sdk.bean.push;

import unnamed.Tracer;

public class PushStatusBean {

    /**
     * Identifier of the device this status applies to; set only through setDeviceId, which stores
     * the argument unchanged, including null.
     */
    private String deviceId;
    /**
     * Push-enable state kept as a String rather than a boolean, so any text, an empty string or
     * null passes through untouched and callers must interpret it themselves.
     */
    private String isPushEnable;

    /**
     * Plain read with no Tracer call, unlike the other three accessors; returns null before any
     * setDeviceId call.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The four Tracer calls here take only the constant 0 or no argument, so they pass nothing
     * from this bean, and the result is the field as last set.
     */
    public String getIsPushEnable() {
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        return isPushEnable;
    }

    public void setDeviceId(String deviceId) {
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        // Sole write to deviceId; the Tracer calls before and after it take nothing from the
        // argument, so a repeated call just overwrites the earlier identifier.
        this.deviceId = deviceId;
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
    }

    public void setIsPushEnable(String isPushEnable) {
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        // As in setDeviceId, this store is the method's only use of its argument, so the last call
        // wins.
        this.isPushEnable = isPushEnable;
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
        Tracer.step();
        Tracer.trace(0);
    }
}
