/*
 * Holds a nullable list of TakeCareHouseItem entries, a hasMore flag and a totalRecord count.
 */
package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseList(
    val data: List<TakeCareHouseItem>?,
    val hasMore: Boolean,
    val totalRecord: Int
)
