/*
 * Holds one page of butler-help items and a flag for whether more items follow, as a bean with a
 * getter and a setter for each field. Each setter assigns its argument straight to the matching
 * field, so the list given to setData is the same object that getData later returns, and changes
 * made to it through either reference are visible through the other. No call order is required.
 * Until the setters run, getData returns null and isHasMore returns false, because those are the
 * Java defaults for the two fields. The Tracer calls around the field accesses pass no field
 * values and their results are not used.
 */
package com.tuya.property.android.butlerhelp.bean;

import java.util.List;

import unnamed.Tracer;

/**
 * No constructor is declared, so a fresh instance has no list and reports no further page until
 * its setters are called.
 */
public class TuyaPropertyButlerHelpListBean {
    /**
     * Defaults to false. Within this class only setHasMore assigns it.
     */
    private boolean hasMore;
    /**
     * Held by reference and never copied. It stays null if setData was never called or was given
     * null, so check for null before iterating.
     */
    private List<TuyaPropertyButlerHelpItemBean> data;

    /**
     * Reads the field into a local before any Tracer call and returns that local afterwards. The
     * result is therefore the reference the field held on entry, even if setData runs on another
     * thread while the Tracer calls execute.
     */
    public List<TuyaPropertyButlerHelpItemBean> getData() {
        List<TuyaPropertyButlerHelpItemBean> data = this.data;
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        return data;
    }

    /**
     * Unlike getData, this method reads the field only after a long first run of Tracer calls. It
     * returns the value held at that read, not the value held on entry.
     */
    public boolean isHasMore() {
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        // The value is copied into a local here, so the trailing Tracer calls cannot change what
        // this call returns.
        boolean hasMore = this.hasMore;
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        return hasMore;
    }

    /**
     * Stores the caller's list itself and accepts null, which makes getData return null again. The
     * assignment follows a first block of Tracer calls, so if one of those throws, the previous
     * list is left in place.
     */
    public void setData(List<TuyaPropertyButlerHelpItemBean> data) {
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        this.data = data;
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.touch();
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
    }

    /**
     * The assignment runs before the Tracer calls, so the new flag is already stored even if one
     * of them throws.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        Tracer.step(0);
        Tracer.touch();
        Tracer.step(0);
        Tracer.touch();
    }
}
