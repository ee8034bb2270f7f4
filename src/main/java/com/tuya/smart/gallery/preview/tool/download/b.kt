package com.tuya.smart.gallery.preview.tool.download

/** The preview's picture download: b(percent) while it runs, a() when it fails, c(path) with the saved file. */
abstract class b {
    abstract fun b(value: Int)
    abstract fun a()
    abstract fun c(path: String)
}
