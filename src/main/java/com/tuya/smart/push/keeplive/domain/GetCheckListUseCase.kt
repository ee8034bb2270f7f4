/*
 * Loads the guide's settings as an Either. A thrown exception becomes a Left failure instead of
 * reaching the coroutine.
 */
package com.tuya.smart.push.keeplive.domain

import android.os.Build
import com.tuya.smart.push.keeplive.data.CheckItem
import com.tuya.smart.push.keeplive.data.source.CheckItemsRepository
import com.tuya.smart.push.keeplive.failure.ExceptionFailure
import com.tuya.smart.push.keeplive.failure.SysUnSupportFailure
import com.tuya.smart.push.keeplive.failure.UseCaseCancelledFailure
import kotlinx.coroutines.CancellationException
import unnamed.Either
import unnamed.Failure

/** The guide's settings; before Android 6 the phone has none of them. */
class GetCheckListUseCase(private val repository: CheckItemsRepository) {

    suspend operator fun invoke(): Either<Failure, List<CheckItem>> {
        // VERSION_CODES.M is API 23. Below it the repository is not asked at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Either.Left(SysUnSupportFailure("Android " + Build.VERSION.RELEASE))
        }
        return try {
            Either.Right(repository.getCheckItems())
        } catch (e: CancellationException) {
            Either.Left(UseCaseCancelledFailure(e.message ?: "cancelled"))
        } catch (e: Exception) {
            // When the exception has no message, its toString names at least its class.
            Either.Left(ExceptionFailure(e.message ?: e.toString()))
        }
    }
}
