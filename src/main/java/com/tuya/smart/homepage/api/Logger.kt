package com.tuya.smart.homepage.api

import android.util.Log

/**
 * The home page's log.
 */
object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
