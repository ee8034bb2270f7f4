/*
 * Holds one device parameter for display as a code, label and value, each of which may be null.
 */
package com.tuya.property.take.care.data.bean.takecare

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class or its fields.
 */
@Keep
data class TakeCareHouseDeviceParamsBean(
        /**
         *  显示参数的code
         */
        val labelCode: String?,
        /**
         *  显示参数的label
         */
        val label: String?,
        /**
         *  显示的value
         */
        val value: String?
)
