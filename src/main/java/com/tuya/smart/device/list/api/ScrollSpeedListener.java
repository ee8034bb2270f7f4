/*
 * Declares an empty interface, a marker type with no methods to implement.
 */
package com.tuya.smart.device.list.api;

public interface ScrollSpeedListener {
}
