package com.tuya.smart.album.utils

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

object MediaFileUtils {

    /**
     * Copies a file of the album into the device's shared pictures (or videos, by its MIME type).
     * With deleteSource the file itself is removed once copied. Returns false when nothing was saved.
     */
    @JvmStatic
    fun saveFile(context: Context, path: String, mimeType: String?, deleteSource: Boolean): Boolean {
        val file = File(path)
        val isVideo = mimeType?.startsWith("video/") == true
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
        val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = context.contentResolver.insert(collection, values) ?: return false
        val out = context.contentResolver.openOutputStream(uri) ?: return false
        out.use { stream -> file.inputStream().use { it.copyTo(stream) } }
        if (deleteSource) {
            file.delete()
        }
        return true
    }
}
