/*
 * Copies boxed integers into a primitive array in the collection's iteration order.
 */
package unnamed;

import java.util.Collection;

/**
 * Int array helpers.
 */
final class IntArrays {
    private IntArrays() {
    }

    static int[] toIntArray(Collection<Integer> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            // A null element throws NullPointerException on unboxing.
            result[i++] = value;
        }
        return result;
    }
}
