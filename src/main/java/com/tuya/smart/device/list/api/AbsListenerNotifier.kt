package com.tuya.smart.device.list.api

/**
 * Base of the device list's notifiers of listeners of type T.
 */
abstract class AbsListenerNotifier<T>
