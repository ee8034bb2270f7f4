/*
 * Declares an empty marker interface, so implementers need supply no members.
 */
package com.tuya.smart.activator.plug.mesosphere

interface IActivatorEntrance
