/*
 * Declares an empty public interface; implementers have no methods to provide.
 */
package com.tuya.recyclerview.divider;

public interface HorizontalDivider$MarginProvider {
}
