/*
 * Kept data bean for one device category: its code, name, device count and device list, which may
 * be null.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseDeviceGroupItemBean(
    val deviceNum: Int,
    val deviceList: List<TakeCareHouseDeviceListItemBean>?,
    val categoryCode: String?,
    val categoryName: String?
)
