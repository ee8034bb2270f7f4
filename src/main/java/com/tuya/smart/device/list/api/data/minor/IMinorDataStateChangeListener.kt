/*
 * Declares an empty generic interface over T that requires no members.
 */
package com.tuya.smart.device.list.api.data.minor

interface IMinorDataStateChangeListener<T> {
}
