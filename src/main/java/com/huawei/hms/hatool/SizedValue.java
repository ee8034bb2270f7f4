/*
 * Wraps one integer count that is set when the object is built and read back through getCount. The
 * String argument passed alongside the count is not stored, so a SizedValue carries only the
 * number. Because count is public and not final, any code holding the object can change it at any
 * time, and getCount returns whatever value the field holds at the moment it reads it.
 */
package com.huawei.hms.hatool;

import unnamed.Tracer;

public class SizedValue {

    /**
     * Public and mutable, so assignments from outside the class bypass the constructor and
     * getCount alike. No range is enforced, so zero, negative values or Integer.MAX_VALUE are all
     * kept exactly as given.
     */
    public int count;

    /**
     * Copies count into the field with no validation. For example, new SizedValue(-3, "x") yields
     * getCount() == -3.
     */
    public SizedValue(int count, String str) {
        this.count = count;
    }

    /**
     * Returns the count as read at a single point inside the method, with no conversion or bounds
     * check. The same value is returned however many times it is called, as long as the field is
     * not reassigned in between.
     */
    public int getCount() {
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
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
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        // The field is copied into a local here, so any change to count after this read does not
        // change this call's result. For example, if count is 5 at this point and later becomes 7,
        // this call still returns 5.
        int i = this.count;
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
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
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.mark();
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        return i;
    }

}
