package com.tuya.smart.gallery.preview.tool.download

import android.app.Activity
import unnamed.ImageDownloader

/** Saves a previewed picture from its address into the app's cache, reporting to the callback. */
class a {
    object a_4 {
        fun a(activity: Activity, url: String, callback: b) {
            ImageDownloader(activity).download(url, { file ->
                callback.b(100)
                callback.c(file.path)
            }, { callback.a() })
        }
    }
}
