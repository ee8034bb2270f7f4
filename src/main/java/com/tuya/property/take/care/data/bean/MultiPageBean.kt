/*
 * Holds one page of results with a more-pages flag and total count.
 */
package com.tuya.property.take.care.data.bean

data class MultiPageBean<T>(
    val data: T? = null,
    val hasMore: Boolean = false,
    val totalRecord: Int
)
