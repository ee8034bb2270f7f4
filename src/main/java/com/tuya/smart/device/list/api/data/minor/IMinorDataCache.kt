/*
 * Declares an empty generic interface over T with no members to implement.
 */
package com.tuya.smart.device.list.api.data.minor

interface IMinorDataCache<T> {
}
