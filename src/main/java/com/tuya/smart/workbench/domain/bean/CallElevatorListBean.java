/*
 * Holds three separate values for a list of CallElevatorItemBean items: an int count, a boolean
 * flag and the item list. Each value has a plain getter and setter pair. No method checks one
 * value against another or derives one from another, so any code that fills the bean must keep the
 * count, the flag and the list consistent itself. Until a setter runs, the fields keep the Java
 * defaults of 0, false and null. The Tracer.mark calls receive only the constant 0 or no argument,
 * so they are handed no field or parameter value.
 */
package com.tuya.smart.workbench.domain.bean;

import java.util.List;

import unnamed.Tracer;

/**
 * The bean is mutable and has no locks or volatile fields. If one instance is written on one
 * thread and read on another, the callers must supply the coordination.
 */
public class CallElevatorListBean {

    /**
     * Holds whatever setTotalRecord received, with no check for negative values and no check
     * against the size of data. For example, setTotalRecord(5) with a two-item list is kept as 5
     * and 2.
     */
    private int totalRecord;
    /**
     * Stays false until setHasMore(true) is called. Nothing in this class computes it from
     * totalRecord or data.
     */
    private boolean hasMore;
    /**
     * Stays null until setData runs. The setter stores the reference it receives and the getter
     * returns that same reference, so the caller and the bean share one list object.
     */
    private List<CallElevatorItemBean> data;

    /**
     * Returns the stored reference with no null check and no copy. Callers get null if setData was
     * never called or was called with null, and an item added to the returned list shows up in the
     * bean.
     */
    public List<CallElevatorItemBean> getData() {
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        return data;
    }

    /**
     * Reads the field into a local before the run of Tracer.mark calls and returns that local, so
     * the result is the value held when the method was entered.
     */
    public int getTotalRecord() {
        int totalRecord = this.totalRecord;
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        return totalRecord;
    }

    /**
     * Plain read of the flag, which is false on a fresh instance.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Stores the argument directly. Null and an empty list are both accepted and stay distinct:
     * getData later returns null in one case and an empty list in the other.
     */
    public void setData(List<CallElevatorItemBean> data) {
        this.data = data;
    }

    /**
     * The single assignment sits between two runs of Tracer.mark calls. Nothing else in the method
     * reads or writes the bean's fields.
     */
    public void setHasMore(boolean hasMore) {
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        // This is the only statement in the method that changes the bean. The new flag does not
        // touch totalRecord or data.
        this.hasMore = hasMore;
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
    }

    /**
     * Accepts any int, including zero and negatives, and stores it with no link to the list held
     * in data.
     */
    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

}
