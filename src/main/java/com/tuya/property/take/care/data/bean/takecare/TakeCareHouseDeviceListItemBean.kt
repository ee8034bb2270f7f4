package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

/**
 * 设备列表
 */
@Keep
data class TakeCareHouseDeviceListItemBean(
    val id: String,
    val deviceId: String,
    val deviceName: String,
    val deviceType: String,
    val deviceImageUrl: String,
    val onlineStatus: Int,
    val gmtCreate: Long,
    val guardObjectName: String?
)
