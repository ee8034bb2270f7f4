package com.tuya.smart.tool.calendar.bean;

/**
 * The first and last day of a range; last is null while only the first is chosen.
 */
public class SelectedDays<K> {
    private K first;
    private K last;

    public SelectedDays() {
    }

    public SelectedDays(K first, K last) {
        this.first = first;
        this.last = last;
    }

    public K getFirst() {
        return first;
    }

    public void setFirst(K first) {
        this.first = first;
    }

    public K getLast() {
        return last;
    }

    public void setLast(K last) {
        this.last = last;
    }
}
