package com.tuya.retrofitx.core.async

import com.tuya.retrofitx.core.MethodService

/**
 * Serves a method that returns an [Async].
 */
abstract class AsyncMethodService : MethodService<Any?>()
