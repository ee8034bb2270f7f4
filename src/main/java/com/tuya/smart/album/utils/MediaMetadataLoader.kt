package com.tuya.smart.album.utils

import android.content.Context
import android.net.Uri
import java.io.File

/** Removes one picture or video of the album, by its file or media-store URI. */
class MediaMetadataLoader(private val context: Context) {

    fun queryMedia(context: Context, uri: Uri?, callback: (Boolean) -> Unit) {
        if (uri == null) {
            callback(false)
            return
        }
        val deleted = try {
            if ("file" == uri.scheme) {
                File(uri.path ?: "").delete()
            } else {
                context.contentResolver.delete(uri, null, null) > 0
            }
        } catch (e: SecurityException) {
            false
        }
        callback(deleted)
    }
}
