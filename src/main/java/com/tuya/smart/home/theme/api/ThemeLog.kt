/*
 * Both helpers write to Logcat under the one tag HomeTheme.
 */
package com.tuya.smart.home.theme.api

import android.util.Log

private const val TAG = "HomeTheme"

fun themeDebug(message: String) {
    Log.d(TAG, message)
}

fun themeError(message: String) {
    Log.e(TAG, message)
}
