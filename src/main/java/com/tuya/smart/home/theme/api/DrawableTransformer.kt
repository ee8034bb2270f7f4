package com.tuya.smart.home.theme.api

import android.graphics.drawable.Drawable

/**
 * Turns a drawable of the home screen into its themed form for the theme's style.
 */
interface DrawableTransformer {
    fun transform(theme: HomeTheme?, style: Int, dark: Boolean, data: Drawable?): Drawable?
}
