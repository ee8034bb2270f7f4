package com.tuya.retrofitx.core.utils

/**
 * Unchecked cast to the type the caller expects.
 */
object Casts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> uncheckedCast(value: Any?): T = value as T
}
