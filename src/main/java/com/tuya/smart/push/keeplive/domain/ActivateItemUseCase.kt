/*
 * Chooses how to turn a setting on from item.type. Battery optimization goes through the
 * repository, and the background setting goes through BackgroundRunningSwitchToggleHelper. A false
 * from either becomes a not-supported failure carrying a localized message. Any other type becomes
 * NotImplFailure carrying the item id. Right(true) means only that the step reported success, not
 * that the setting is now on.
 */
package com.tuya.smart.push.keeplive.domain

import android.app.Activity
import com.tuya.smart.push.keep_alive.R
import com.tuya.smart.push.keeplive.data.CheckItem
import com.tuya.smart.push.keeplive.data.source.CheckItemsRepository
import com.tuya.smart.push.keeplive.failure.BatteryOptimizeNotSupportFailure
import com.tuya.smart.push.keeplive.failure.BgRunningNotSupportFailure
import com.tuya.smart.push.keeplive.failure.NotImplFailure
import com.tuya.smart.push.keeplive.utilities.BackgroundRunningSwitchToggleHelper
import unnamed.ApiError
import unnamed.Either

/** Opens the system screen that turns a setting on: battery optimization, or the maker's background screen. */
class ActivateItemUseCase(private val repository: CheckItemsRepository) {

    suspend operator fun invoke(activity: Activity, item: CheckItem): Either<ApiError, Boolean> {
        // This string is read up front on every call, even when it ends up unused.
        val notSupported = activity.getString(R.string.keep_alive_not_supported)
        return when (item.type) {
            CheckItem.TYPE_BATTERY_OPTIMIZE ->
                if (repository.toggleCheckItem(item.id, item.type)) Either.Right(true)
                else Either.Left(BatteryOptimizeNotSupportFailure(notSupported))
            // This branch never touches the repository; the helper alone decides.
            CheckItem.TYPE_BACKGROUND_RUNNING ->
                if (BackgroundRunningSwitchToggleHelper.onBackgroundClick(activity)) Either.Right(true)
                else Either.Left(BgRunningNotSupportFailure(notSupported))
            else -> Either.Left(NotImplFailure(item.id))
        }
    }
}
