package com.tuya.sdk.bluetooth;

import java.nio.charset.Charset;

/**
 * Set of utilities for converting strings to or from byte arrays.
 */
public final class StringBytes {

    /**
     * Convert a string to a byte array with possible padding at the end.
     *
     * @param value    The value to convert to byte array.
     * @param capacity Size of the required byte array. If greater then value
     *                 string length then zeros are appended in the padding.
     *                 If less then the value is snipped.
     * @return The string converted to byte array.
     */
    public static byte[] toBytesPadded(final String value, final int capacity) {
        final byte[] array;
        // A capacity of zero or less means no padding or cutting: the raw encoding is returned.
        // The value must not be null.
        if (capacity <= 0) {
            return value.getBytes(Charset.defaultCharset());
        } else {
            array = new byte[capacity];
            final byte[] bytes = value.getBytes(Charset.defaultCharset());
            if (bytes.length <= capacity) {
                System.arraycopy(bytes, 0, array, 0, bytes.length);
            } else {
                // The cut is made at the byte level, so a multi-byte character can be split.
                System.arraycopy(bytes, 0, array, 0, capacity);
            }
        }
        return array;
    }

    /**
     * Converts a string in bytes. Use the system default character set.
     *
     * @param value The value to be converted to byte array.
     * @return The string converted in byte array.
     */
    public static byte[] toBytes(final String value) {
        return toBytesPadded(value, 0);
    }

    /**
     * Converts bytes to string.
     *
     * @param array the byte array to convert
     * @return the string represented by the byte array or null if it is empty
     * or it has no bytes.
     */
    public static String bytesToString(final byte[] array) {
        // An empty array gives null, not an empty string.
        if ((array == null) || (array.length <= 0)) {
            return null;
        }
        // trim drops the zero padding added by toBytesPadded. For example, "ab" at capacity 4
        // gives a, b, 0, 0, which reads back as "ab".
        return new String(array, Charset.defaultCharset()).trim();
    }

    /**
     * Check if the string is blank or null.
     *
     * @param value the string to check
     * @return true if null or 0 length or composed by blanks. False otherwise.
     */
    public static boolean isBlank(final String value) {
        return ((null == value) || value.trim().isEmpty());
    }
}
