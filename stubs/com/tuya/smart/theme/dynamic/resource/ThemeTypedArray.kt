// Stand-in for the theme SDK's typed-array readers (com.tuya.smart.theme.dynamic.resource):
// no dynamic theme is applied here, so they read the attribute as it is.
package com.tuya.smart.theme.dynamic.resource

import android.content.res.TypedArray
import android.graphics.drawable.Drawable

fun TypedArray.getThemeDrawable(index: Int): Drawable? = getDrawable(index)

fun TypedArray.getThemeDimensionPixelSize(index: Int, defValue: Int): Int = getDimensionPixelSize(index, defValue)
