package com.tuya.smart.gallery.preview.tool.download

import android.app.Activity
import unnamed.ImageDownloader

/** Saves a previewed picture from its address into the app's cache, reporting to the callback. */
class PreviewImageDownloader {
    object Saver {
        fun download(activity: Activity, url: String, callback: PreviewDownloadCallback) {
            ImageDownloader(activity).download(url, { file ->
                callback.onProgress(100)
                callback.onSaved(file.path)
            }, { callback.onFailure() })
        }
    }
}
