package com.tuya.smart.push.keeplive.failure

import unnamed.ApiError

/**
 * indicates that UseCase is cancelled.
 */
class UseCaseCancelledFailure(e: String) : ApiError.ThrowableError(Exception(e))
