/*
 * Empty interface; implementing it adds no methods to provide.
 */
package com.tuya.smart.sensors.api;

public interface ISensorManager {
}
