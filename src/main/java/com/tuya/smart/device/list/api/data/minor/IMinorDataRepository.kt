/*
 * Extends Runnable with nothing added, so implementers need only provide run().
 */
package com.tuya.smart.device.list.api.data.minor

interface IMinorDataRepository : Runnable {
}
