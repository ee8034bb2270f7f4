/*
 * Immutable per-room summary holding device counts, an unhandled alarm count, a guarded-object
 * figure kept as text, and an optional per-device statistics list.
 */
package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseItem(val blockId: String?,
                             val totalNum: Int,
                             val roomAddress: String?,
                             val unhandledAlarmEventNum: Int,
                             val onlineNum: Int,
                             val id: Long,
                             val offlineNum: Int,
                             val roomId: String?,
                             val guardObjectNum: String?,
                             val deviceStatisticList: List<TackCareHouseDeviceStatisticItem>?) {


}
