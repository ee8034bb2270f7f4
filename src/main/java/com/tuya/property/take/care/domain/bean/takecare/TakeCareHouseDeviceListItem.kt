/*
 * Immutable value holder for one device entry in a list, with nullable text fields and non-null
 * numeric status, timestamp and type values.
 */
package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class TakeCareHouseDeviceListItem(
    val id: String?,

    val deviceId: String?,

    val deviceName: String?,

    val deviceType: String?,

    val deviceImageUrl: String?,

    val onlineStatus: Int,

    val gmtCreate: Long,

    val guardObjectName: String?,

    val itemType: Int
)
