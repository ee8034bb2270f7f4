/*
 * Declares an interface with no members and a single type parameter T.
 */
package com.tuya.smart.device.list.api.data

public interface IDeviceFilter<T>
