package com.tuya.recyclerview.internal;

import unnamed.Tracer;

/**
 * Convenience class to do common tasks on Integer arrays.
 */
public class IntArrayUtils {

    /**
     * Find the max integer of an array by iterating over all its values.
     *
     * @param array The list from which max will be selected.
     * @return Selected maximum value. If there is an empty list, returns <code>Integer.MIN_VALUE</code>
     */
    public static int findMax(int[] array) {
        // Starting at Integer.MIN_VALUE makes an empty array return that value, while any real
        // entry replaces it, e.g. {-3, -5} gives -3. The variable holds a value, not an index. A
        // null array throws NullPointerException in the loop.
        int maxIndex = Integer.MIN_VALUE;
        for (int anArray : array) {
            if (anArray > maxIndex)
                maxIndex = anArray;
        }
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        return maxIndex;
    }
}
