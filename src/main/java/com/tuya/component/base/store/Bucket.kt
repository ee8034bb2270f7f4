/*
 * Declares a key-value store of booleans, read with a caller-supplied default.
 */
package com.tuya.component.base.store

interface Bucket {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
}
