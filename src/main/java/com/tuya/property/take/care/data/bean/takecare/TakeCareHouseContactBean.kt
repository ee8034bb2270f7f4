/*
 * Immutable contact record of id, name and mobile strings, all non-null; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseContactBean(
    val id: String,
    val contactName: String,
    val contactMobile: String
)
