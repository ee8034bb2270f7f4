/*
 * Holds one feedback entry as two plain strings, a text body and a date-time, on top of whatever
 * FeedbackTypeBean already carries. Values pass through untouched: each setter stores the
 * reference it is given, null included, and each getter hands that reference back with no parsing,
 * trimming or format check. Both getters and setDateTime wrap their single field access in runs of
 * Tracer calls, while setContent assigns directly, so the four accessors do not share one shape.
 */
package com.tuya.smart.sdk.bean.feedback;

import unnamed.Tracer;

/**
 * Adds only the two fields below; any type information comes from the superclass, so code that
 * needs both must read through this subclass.
 */
public class FeedbackBean extends FeedbackTypeBean {

    /**
     * Stays null until setContent runs; no length, emptiness or character rule is applied anywhere
     * in this class.
     */
    private String content;
    /**
     * Kept as text rather than a date type, so any sorting or comparison done on it by callers is
     * string comparison unless they parse it first.
     */
    private String dateTime;

    public String getContent() {
        // Gets its result by copying the field into a local partway through the Tracer calls and
        // returning that local, rather than reading the field at the return.
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        // The field is read exactly once, here; the calls that follow do not re-read it, so the
        // value returned is the one the field held at this point.
        String content = this.content;
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        // Returns null when setContent was never called or was last called with null.
        return content;
    }

    /**
     * Follows the same pattern as getContent: Tracer calls, one read of the field into a local,
     * more Tracer calls, then the local is returned.
     */
    public String getDateTime() {
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        // Single read of dateTime; if setDateTime stores a new value after this line but before
        // the return, this call still returns the older string.
        String dateTime = this.dateTime;
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        // Returns exactly the string last stored, with no conversion; a caller that stored null
        // gets null back.
        return dateTime;
    }

    /**
     * Plain assignment with no surrounding Tracer calls; passing null clears any earlier content
     * rather than being ignored.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the value between two runs of Tracer calls; by ordinary Java rules, if any call
     * before the assignment throws, the field keeps its previous value.
     */
    public void setDateTime(String dateTime) {
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        // This is the only write to dateTime in the class, so every value getDateTime can return
        // passes through this line.
        this.dateTime = dateTime;
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.step();
        Tracer.stepWith(0);
        Tracer.stepWith(0);
    }
}
