package com.tuya.retrofitx.core.async

import com.tuya.retrofitx.core.MethodService

/** The service of a suspend API method (its last argument is the continuation). */
abstract class d<T> : MethodService<T>()
