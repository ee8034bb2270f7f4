/*
 * Declares one callback, onDestroy, that implementing objects provide for clearing themselves.
 */
package com.tuya.smart.login.skt.api.base

interface ITuyaClearable {

    /**
     * clear self
     */
    fun onDestroy()
}
