/*
 * Pairs a device type's nullable code and name with its device count.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

@Keep
data class TackCareHouseDeviceStatisticBean(
    val deviceTypeCode:String?,
    val deviceTypeName:String?,
    val deviceNum:Int
)
