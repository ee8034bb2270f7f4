/*
 * Holds one room's care summary: device totals, online and offline counts, unhandled alarm count,
 * address identifiers and an optional per-device statistics list.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseItemBean(
    val blockId: String?,
    val totalNum: Int,
    val roomAddress: String?,
    val unhandledAlarmEventNum: Int,
    val onlineNum: Int,
    val id: Long,
    val offlineNum: Int,
    val roomId: String?,
    val guardObjectNum: String?,
    val deviceStatisticList: List<TackCareHouseDeviceStatisticBean>?
)
