/*
 * Empty interface with no methods, so implementers owe no behavior.
 */
package com.tuya.smart.sensors.api;

public interface ISensorsService {
}
