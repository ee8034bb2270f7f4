/*
 * Groups the devices of one category, with a device count kept separately from the nullable list.
 */
package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseDeviceGroupItem(
    val deviceNum: Int,
    val deviceList: List<TakeCareHouseDeviceListItem>?,
    val categoryCode: String?,
    var categoryName: String?
)
