package com.tuya.smart.home.theme

import java.io.File

/**
 * Hears when a file download has ended, with or without success.
 */
interface FileResultCallback {
    fun complete(file: File, success: Boolean)
}
