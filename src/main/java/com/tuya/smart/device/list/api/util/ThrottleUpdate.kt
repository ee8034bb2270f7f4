/*
 * Declares an empty interface; implementing it requires no members.
 */
package com.tuya.smart.device.list.api.util

interface ThrottleUpdate {
}
