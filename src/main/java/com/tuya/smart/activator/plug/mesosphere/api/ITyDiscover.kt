/*
 * Declares a member-free interface; implementing classes inherit no behaviour from it.
 */
package com.tuya.smart.activator.plug.mesosphere.api

interface ITyDiscover
