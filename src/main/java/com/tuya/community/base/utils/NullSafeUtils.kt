package com.tuya.community.base.utils

/**
 * Runs a block only when every argument is non-null.
 */
object NullSafeUtils {
    inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
        if (a != null && b != null) block(a, b) else null
}
