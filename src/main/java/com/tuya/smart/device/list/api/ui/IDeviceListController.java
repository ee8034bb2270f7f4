/*
 * Declares an interface with no methods, so implementers need to provide nothing.
 */
package com.tuya.smart.device.list.api.ui;

public interface IDeviceListController {
}
