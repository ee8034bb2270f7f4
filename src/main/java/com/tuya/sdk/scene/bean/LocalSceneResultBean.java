/*
 * Holds three result collections, a map from String keys to Integer values and two lists of
 * strings, each set and read through a plain setter and getter pair with no validation, copying or
 * merging between them. Several accessors wrap the single field read or write in runs of
 * Tracer.mark(0) and Tracer.pulse() calls, none of which receives a field as an argument. No call
 * order is required: any setter may run any number of times and the last call wins. A getter
 * called before its setter returns null, because nothing initializes the fields.
 */
package com.tuya.sdk.scene.bean;

import java.util.List;
import java.util.Map;

import unnamed.Tracer;

public class LocalSceneResultBean {
    /**
     * Starts null, and only setErrorCode assigns it, storing the caller's map reference as given,
     * null included.
     */
    private Map<String, Integer> errorCode;
    /**
     * Starts null and holds whatever list reference setFailure last received.
     */
    private List<String> failure;
    /**
     * Starts null and holds whatever list reference setSuccess last received.
     */
    private List<String> success;

    /**
     * Returns the stored map itself, not a copy, so a caller that mutates it changes what every
     * later caller sees.
     */
    public Map<String, Integer> getErrorCode() {
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        // The field is read once into this local, and the local is what gets returned, so a
        // setErrorCode call that lands after this read is not reflected in this call's result.
        Map<String, Integer> errorCode = this.errorCode;
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        return errorCode;
    }

    /**
     * Returns the stored list reference directly, or null if setFailure was never called.
     */
    public List<String> getFailure() {
        return failure;
    }

    /**
     * Returns the stored list reference directly, or null if setSuccess was never called.
     */
    public List<String> getSuccess() {
        return success;
    }

    /**
     * Stores the reference without copying, so a later change the caller makes to the map shows
     * through getErrorCode.
     */
    public void setErrorCode(Map<String, Integer> errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Replaces any earlier list, and passing null puts the field back to its initial null state.
     */
    public void setFailure(List<String> failure) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        // The assignment is the last statement, so if any Tracer call before it throws, the field
        // keeps its previous list.
        this.failure = failure;
    }

    /**
     * Stores the reference as given, with no null check or copy, replacing any earlier value.
     */
    public void setSuccess(List<String> success) {
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        // The assignment sits between two runs of Tracer calls. If a call before it throws, the
        // field is unchanged. If a call after it throws, the new list is already stored even
        // though the method ends abruptly.
        this.success = success;
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.pulse();
        Tracer.pulse();
        Tracer.mark(0);
        Tracer.mark(0);
    }
}
