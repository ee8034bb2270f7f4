/*
 * Declares an abstract type that adds no members to AbsMesosphereLaunchPlugin, so subclasses
 * implement its contract.
 */
package com.tuya.smart.activator.input.wifi.plug.api

import com.tuya.smart.activator.plug.mesosphere.api.AbsMesosphereLaunchPlugin

abstract class ActivatorInputWifiService : AbsMesosphereLaunchPlugin() {
}
