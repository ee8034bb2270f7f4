package com.tuya.retrofitx.core.utils

/** a(value): the value as the type the caller expects (unchecked). */
object d {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(value: Any?): T = value as T
}
