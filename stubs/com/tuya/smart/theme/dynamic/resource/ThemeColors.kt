// Stand-in for the vendor theme kit (com.tuya.smart.theme.dynamic.resource): a themed colour attribute, read as is.
package com.tuya.smart.theme.dynamic.resource

import android.content.res.TypedArray

fun TypedArray.getThemeColor(index: Int, defValue: Int): Int = getColor(index, defValue)
