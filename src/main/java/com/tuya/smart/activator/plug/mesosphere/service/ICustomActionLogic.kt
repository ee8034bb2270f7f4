/*
 * Declares an empty interface; implementers need not define any members at all.
 */
package com.tuya.smart.activator.plug.mesosphere.service

interface ICustomActionLogic
