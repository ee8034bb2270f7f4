/*
 * Extends OnDeviceDataReadyCallback and adds no members of its own here.
 */
package com.tuya.smart.device.list.api.data

interface OnDeviceDataReadyCallbackWithError : OnDeviceDataReadyCallback
