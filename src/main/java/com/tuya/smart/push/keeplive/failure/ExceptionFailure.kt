/*
 * Generic failure whose given text becomes the wrapped Exception's message.
 */
package com.tuya.smart.push.keeplive.failure

import unnamed.ApiError

class ExceptionFailure(e: String) : ApiError.ThrowableError(Exception(e))
