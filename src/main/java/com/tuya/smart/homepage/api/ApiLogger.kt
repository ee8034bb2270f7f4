package com.tuya.smart.homepage.api

import android.util.Log

/**
 * The log of the home page's API blocks.
 */
object ApiLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
