package com.tuya.retrofitx.core.async

import com.tuya.retrofitx.core.MethodService

/** The service of an API method that returns an [Async]. */
abstract class b : MethodService<Any?>()
