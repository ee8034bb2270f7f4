/*
 * Holds one page of house items, a more-pages flag and the total record count.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseListBean(
    val data: List<TakeCareHouseItemBean>?,
    val hasMore: Boolean,
    val totalRecord: Int
)
