/*
 * Holds one page of patrol task results as a plain data bean: the list of
 * TuyaPropertyPatrolTaskBean entries, a total record count and a flag for whether more results
 * follow. Each of the three fields has a getter and a setter that read or write it directly, with
 * no validation, copying or cross-checks, so totalRecord need not match the list size. Most
 * accessors are padded with Tracer.trace(0) and Tracer.mark() calls that take nothing from the
 * bean; isHasMore has none. No call order is required, and unset fields keep the Java defaults
 * null, 0 and false.
 */
package com.tuya.property.android.patrol.bean;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.Tracer;

@Keep
public class TuyaPropertyPatrolTaskListBean {

    /**
     * Defaults to false until setHasMore is called; nothing here derives it from data or
     * totalRecord, so it is whatever the last setter call passed.
     */
    private boolean hasMore;

    /**
     * Stored by reference: setData keeps the caller's list and getData hands back that same
     * object, so changes made through either side show up in the bean. It is null, not empty,
     * until set, and may be set back to null.
     */
    private List<TuyaPropertyPatrolTaskBean> data;

    /**
     * Defaults to 0; any int is accepted, including negatives, and it is never compared with the
     * size of data, so a list of 10 entries with totalRecord 57 is stored as is.
     */
    private int totalRecord;

    /**
     * Returns the stored list without wrapping or copying, or null when no list was set, so
     * callers should check for null before iterating.
     */
    public List<TuyaPropertyPatrolTaskBean> getData() {
        // The Tracer calls take only the constant 0 or no argument at all, so no reference to this
        // bean or its fields is passed into them.
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        // The field is read into a local exactly once, here, and that local is what the method
        // returns after the remaining calls.
        List<TuyaPropertyPatrolTaskBean> data = this.data;
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        // The returned reference is the bean's own list, so a caller that adds or removes tasks on
        // it is editing the stored data.
        return data;
    }

    /**
     * Returns the count last passed to setTotalRecord, or 0 if it was never called; it is not
     * computed from data.
     */
    public int getTotalRecord() {
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        // As in getData, the value is captured once into a local and returned unchanged after the
        // remaining calls.
        int totalRecord = this.totalRecord;
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        // Returned as a primitive value, so callers cannot change the stored count through it.
        return totalRecord;
    }

    /**
     * The only accessor with no Tracer calls: a direct read of hasMore, false until set.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * The assignment comes after the Tracer calls, so if any of them throws, data keeps its
     * previous value; the list is stored as given, null included.
     */
    public void setData(List<TuyaPropertyPatrolTaskBean> data) {
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        this.data = data;
    }

    /**
     * Unlike setData, the field is written first and the Tracer calls follow, so hasMore already
     * holds the new value even if one of those later calls throws.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
    }

    /**
     * Stores any int as given, with no range check; the assignment sits between two runs of Tracer
     * calls, so an exception in the first run leaves the old count, while one in the second run
     * leaves the new count in place.
     */
    public void setTotalRecord(int totalRecord) {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        this.totalRecord = totalRecord;
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
    }
}
