package com.tuya.retrofitx.core.async

import com.tuya.retrofitx.core.MethodService

/**
 * Serves a suspend method: its last argument is the caller's continuation.
 */
abstract class SuspendMethodService<T> : MethodService<T>()
