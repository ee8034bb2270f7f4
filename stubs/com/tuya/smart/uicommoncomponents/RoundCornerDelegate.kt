// Stand-in for the vendor UI kit's rounded background (com.tuya.smart.uicommoncomponents.RoundCornerDelegate): paints
// the view's background in one colour with rounded corners.
package com.tuya.smart.uicommoncomponents

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

class RoundCornerDelegate(private val view: View) {
    private val background = GradientDrawable()

    init {
        view.background = background
    }

    fun setCornerRadii(radii: FloatArray) {
        background.cornerRadii = radii
    }

    fun setCornerRadius(radius: Float) {
        background.cornerRadius = radius
    }

    fun setBgColor(color: Int) {
        background.setColor(color)
    }
}

/** Reads the corner attributes of the view's XML; this stand-in keeps the default square corners. */
fun RoundCornerDelegate.applyAttributes(attrs: AttributeSet) {
}
