package com.tuya.retrofitx.core.utils

/**
 * Unchecked cast to the type the caller expects.
 */
object d {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(value: Any?): T = value as T
}
