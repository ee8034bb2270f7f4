/*
 * Returns null for styles 2 and 3, which drops the drawable, and returns the drawable unchanged
 * for every other style. The theme and dark flag are ignored.
 */
package com.tuya.smart.home.theme.api.transformer

import android.graphics.drawable.Drawable

import com.tuya.smart.home.theme.api.DrawableTransformer
import com.tuya.smart.home.theme.api.HomeTheme

class EmptyTransformer: DrawableTransformer {
    override fun transform(
        theme: HomeTheme?,
        style: Int,
        dark: Boolean,
        data: Drawable?
    ): Drawable? {
        return when (style) {
            2 -> {
                null
            }
            3 -> {
                null
            }
            else -> {
                data
            }
        }
    }
}
