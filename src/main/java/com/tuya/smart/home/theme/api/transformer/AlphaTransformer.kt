/*
 * Scales a drawable's alpha from the held theme's alpha, depending on style and dark mode, and
 * returns the same drawable changed in place.
 */
package com.tuya.smart.home.theme.api.transformer

import android.graphics.drawable.Drawable

import com.tuya.smart.home.theme.api.DrawableTransformer
import com.tuya.smart.home.theme.api.HomeTheme
import com.tuya.smart.home.theme.api.ThemeDataHolder

import kotlin.math.roundToInt

class AlphaTransformer(private val dataHolder: ThemeDataHolder) : DrawableTransformer {
    override fun transform(
        theme: HomeTheme?,
        style: Int,
        dark: Boolean,
        data: Drawable?
    ): Drawable? {
        // A missing theme gives 1f, which is full opacity. For example, alpha 0.5 gives (255 *
        // 0.5).roundToInt() = 128.
        val alpha = dataHolder.getHomeTheme()?.alpha ?: 1f
        // alpha，transform实时获取
        when (style) {
            // Style 3 ignores the theme alpha in dark mode.
            3 -> {
                if (dark) {
                    data?.alpha = 0xFF
                } else {
                    data?.alpha = (0xFF * alpha).roundToInt()
                }
            }
            2 -> {
                data?.alpha = (0xFF * alpha).roundToInt()
            }
            else -> {
                data?.alpha = 0xFF
            }
        }
        return data
    }

}
