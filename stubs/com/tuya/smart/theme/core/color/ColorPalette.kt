// Stand-in for the vendor theme kit's palette (com.tuya.smart.theme.core.color.ColorPalette): the text colours that
// read well on a background colour, n1 for text and n4 for hints.
package com.tuya.smart.theme.core.color

import android.graphics.Color

class ColorPalette(background: Int) {
    private val dark = Color.red(background) * 299 + Color.green(background) * 587 + Color.blue(background) * 114 < 128000

    val n1: Int = if (dark) Color.WHITE else Color.parseColor("#FF222222")
    val n4: Int = if (dark) Color.parseColor("#99FFFFFF") else Color.parseColor("#FF999999")
}
