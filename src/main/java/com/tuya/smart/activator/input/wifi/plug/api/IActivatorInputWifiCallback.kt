/*
 * Declares an empty marker interface, so implementers need provide no methods.
 */
package com.tuya.smart.activator.input.wifi.plug.api

interface IActivatorInputWifiCallback
