package com.tuya.smart.activator.plug.mesosphere.api

/**
 * Base of the activator plugs that launch a pairing step.
 */
abstract class AbsMesosphereLaunchPlugin : IMesosphereLaunchPlugin
