/*
 * Carries three nullable strings (label code, label and value), and @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.tuya.property.take.care.domain.bean.takecare

import androidx.annotation.Keep

@Keep
data class TakeCareHouseDeviceParams(
    val labelCode: String?,
    val label: String?,
    val value: String?
)
