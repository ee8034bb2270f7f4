/*
 * Pairs a nullable device type code and name with a non-null device count.
 */
package com.tuya.property.take.care.domain.bean.takecare

data class TackCareHouseDeviceStatisticItem(
    val deviceTypeCode: String?,
    val deviceTypeName: String?,
    val deviceNum: Int,
)
