/*
 * Declares an empty interface; its blank body defines no members.
 */
package com.tuya.smart.device.list.api.ui

interface IDeviceListStateChangeListener {

}
