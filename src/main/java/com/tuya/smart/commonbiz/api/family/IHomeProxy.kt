/*
 * Declares one check of admin status for a home, given its id.
 */
package com.tuya.smart.commonbiz.api.family

interface IHomeProxy {
    fun isHomeAdmin(homeId: Long): Boolean
}
