package com.tuya.smart.gallery.preview.tool.download

/** The preview's picture download: onProgress(percent) while it runs, onFailure() when it fails, onSaved(path) with the saved file. */
abstract class PreviewDownloadCallback {
    abstract fun onProgress(value: Int)
    abstract fun onFailure()
    abstract fun onSaved(path: String)
}
