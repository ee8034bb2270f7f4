package com.tuya.safety.compliance.utils

import android.animation.ObjectAnimator
import android.view.View

/**
 * Small view animations of the personal-data screens.
 */
object AnimUtils {

    /**
     * Shakes the view sideways, as for a refused input.
     */
    @JvmStatic
    fun startShakeByPropertyAnim(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", 0f, 20f, -20f, 20f, -20f, 0f).apply {
            duration = 400
        }.start()
    }
}
