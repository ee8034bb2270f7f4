/*
 * Asks the repository for the tutorial address of this phone's maker. A cloud error thrown as an
 * exception becomes a Left ExceptionFailure.
 */
package com.tuya.smart.push.keeplive.domain

import com.tuya.smart.push.api.OSPlatform
import com.tuya.smart.push.keeplive.data.source.CheckItemsRepository
import com.tuya.smart.push.keeplive.failure.ExceptionFailure
import unnamed.ApiError
import unnamed.Either

/** The keep-alive tutorial's address for this phone's maker. */
class ObtainGuideUrlUseCase(private val repository: CheckItemsRepository) {

    suspend operator fun invoke(): Either<ApiError, String> {
        return try {
            Either.Right(repository.getGuideUrl(OSPlatform.getPlatform()))
        } catch (e: Exception) {
            Either.Left(ExceptionFailure(e.message ?: e.toString()))
        }
    }
}
