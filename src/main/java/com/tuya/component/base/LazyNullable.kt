package com.tuya.component.base

/** A lazy value that may be null. */
fun <T> lazyNullable(initializer: () -> T?): Lazy<T?> = lazy(initializer)
