/*
 * Holds a boolean flag, an int count and a list of TuyaPropertyPatrolDetailBean entries as a
 * mutable value object. Nothing ties the three together: the setters accept any combination, so
 * totalRecord need not match the list size and the flag is not derived from either. Where a getter
 * copies its field into a local before a further run of Tracer calls, the value returned is the
 * one read at that point. The count and list setters assign first and call Tracer afterwards,
 * while setHasMore calls Tracer first and assigns last.
 */
package com.tuya.property.android.patrol.bean;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.Tracer;

@Keep
public class TuyaPropertyPatrolDetailListBean {
    /**
     * false until setHasMore runs.
     */
    private boolean hasMore;
    /**
     * 0 until setTotalRecord runs; any int is stored, including negatives, with no check against
     * the list size.
     */
    private int totalRecord;
    /**
     * null until setData runs; callers of getData must handle null, since nothing here replaces it
     * with an empty list.
     */
    private List<TuyaPropertyPatrolDetailBean> data;

    /**
     * Returns false on a new instance until setHasMore(true) has run; an exception from any Tracer
     * call means no value comes back.
     */
    public boolean isHasMore() {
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
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.trace();
        // Copied into a local here, so a change to the field during the calls below is not
        // reflected in the return value.
        boolean hasMore = this.hasMore;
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
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        // Example: after setHasMore(true), this returns true, since none of the Tracer calls in
        // between is passed this object.
        return hasMore;
    }

    /**
     * Calls Tracer first and assigns last, unlike setTotalRecord and setData, so if any call
     * throws the flag keeps its old value.
     */
    public void setHasMore(boolean hasMore) {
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
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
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
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        // The flag is written only here, after every Tracer call has returned.
        this.hasMore = hasMore;
    }

    /**
     * Returns 0 on a new instance; the value is read once into a local below.
     */
    public int getTotalRecord() {
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        // This copy is taken before the longer run of Tracer calls that follows, and the method
        // returns it rather than re-reading the field.
        int totalRecord = this.totalRecord;
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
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
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        // Any int comes back unchanged, so 0 and negative counts reach callers as stored.
        return totalRecord;
    }

    /**
     * Assigns first and traces afterwards, so the new count is in place even if a later Tracer
     * call throws.
     */
    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
        // No call from here on receives the count or this object.
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        // The method ends here with no return value; the count was fixed at its first line.
        Tracer.trace();
    }

    /**
     * Returns the stored list reference itself rather than a copy, so changes made to it through
     * the result also show through the bean and through whoever passed it to setData.
     */
    public List<TuyaPropertyPatrolDetailBean> getData() {
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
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
        Tracer.traceFlag(0);
        Tracer.trace();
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
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        // May be null if setData has never run or was given null.
        return data;
    }

    /**
     * Stores the caller's list reference without copying or checking it, so null, an empty list,
     * or a list with null elements are all kept as given; later edits to that list by the caller
     * are seen by getData.
     */
    public void setData(List<TuyaPropertyPatrolDetailBean> data) {
        this.data = data;
        // Everything below runs after the list is stored; none of the calls is passed the list.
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
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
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
        Tracer.trace();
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
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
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
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        // After the last call the method ends; the list set at its first line is what getData will
        // return.
        Tracer.trace();
    }

}
