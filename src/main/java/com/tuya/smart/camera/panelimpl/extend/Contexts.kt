package com.tuya.smart.camera.panelimpl.extend

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind a context: the context itself, or the first activity among the contexts it
 * wraps; null when there is none.
 */
fun getActivity(context: Context?): Activity? {
    var current = context
    while (current != null) {
        if (current is Activity) {
            return current
        }
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
