/*
 * Extends IMinorDataCache with the same T and adds no members of its own.
 */
package com.tuya.smart.device.list.api.data.minor

interface IMinorDataUpdater<T> : IMinorDataCache<T>{
}
