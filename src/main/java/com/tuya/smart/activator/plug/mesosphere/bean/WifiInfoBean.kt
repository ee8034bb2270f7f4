/*
 * Holds a Wi-Fi name plus a password that may be null.
 */
package com.tuya.smart.activator.plug.mesosphere.bean

data class WifiInfoBean(val wifiName: String, val wifiPwd: String?)
