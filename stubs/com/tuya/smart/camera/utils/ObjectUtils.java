// Stand-in for the camera kit's value helper (com.tuya.smart.camera.utils.ObjectUtils).
package com.tuya.smart.camera.utils;

public final class ObjectUtils {
    /** A number's long value, else 0. */
    public static long getLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
