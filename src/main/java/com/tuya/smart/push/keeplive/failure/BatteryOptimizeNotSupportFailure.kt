/*
 * Unsupported battery optimization failure; its message becomes the wrapped Exception's text.
 */
package com.tuya.smart.push.keeplive.failure

import unnamed.ApiError

class BatteryOptimizeNotSupportFailure(val errMsg: String) : ApiError.ThrowableError(Exception(errMsg))
