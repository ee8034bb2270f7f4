/*
 * Holds one house device's details, including identity, type, online status, room location,
 * creation time and parameter entries, with every field nullable.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class and its fields, so name-based mapping
 * still matches them.
 */
@Keep
data class TakeCareHouseDeviceDetailBean(
    val id: String?,
    val deviceId: String?,
    val deviceImageUrl: String?,
    val deviceTypeName: String?,
    val deviceName: String?,
    val deviceType: String?,
    val onlineStatus: Int?,
    val roomId: String?,
    val roomAddress: String?,
    val detailAddress: String?,
    val gmtCreate: Long?,
    val labelValueList: ArrayList<TakeCareHouseDeviceParamsBean>?,
    val guardObjectName: String?,
    val fenceNum: String?,
    val showAllJumpLabel: Boolean?,
    val roomUserId: String?
    )
