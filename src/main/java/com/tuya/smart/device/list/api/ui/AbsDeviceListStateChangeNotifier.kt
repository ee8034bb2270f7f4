/*
 * Declares an abstract AbsListenerNotifier fixed to IDeviceListStateChangeListener, adding no
 * members.
 */
package com.tuya.smart.device.list.api.ui

import com.tuya.smart.device.list.api.AbsListenerNotifier

abstract class AbsDeviceListStateChangeNotifier : AbsListenerNotifier<IDeviceListStateChangeListener>() {
}
