// Stand-in for the vendor UI kit's size helper (com.tuya.smart.uicommoncomponents.DensityUtils).
package com.tuya.smart.uicommoncomponents

import android.content.Context

object DensityUtils {
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

    fun dpToPixWidth(dp: Float, context: Context): Float = dpToPx(dp, context)
}
