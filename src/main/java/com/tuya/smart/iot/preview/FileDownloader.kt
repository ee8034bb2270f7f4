/*
 * Downloads an HTTP response body through OkHttp into a temporary file, renames it onto the first
 * file of the list, then copies it to each remaining file. The result is reported through
 * FileResultCallback with the first file and a success flag. Progress and errors go to the theme
 * debug and error logs.
 */
package com.tuya.smart.iot.preview

import com.tuya.smart.home.theme.FileResultCallback
import com.tuya.smart.home.theme.api.themeDebug
import com.tuya.smart.home.theme.api.themeError
import unnamed.FileCopier
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloader(
    private val files: List<File>,
    private val callback: FileResultCallback
) : Callback {

    /**
     * The list must not be empty, because first() throws on an empty list.
     */
    private val targetFile = files.first()
    private val tempFile by lazy {
        // Download into a temporary file beside the target, renamed once complete
        File(targetFile.parent, targetFile.name + ".tmp")
    }

    override fun onFailure(call: Call, e: IOException) {
        themeError("okhttp download failed: " + targetFile.path)
        // Removes any partial download before reporting the failure.
        tempFile.delete()
        callback.complete(targetFile, false)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including exceptions.
        response.use {
        if (response.isSuccessful) {
            try {
                response.body()?.let {
                    val data = ByteArray(4096)
                    var read: Int
                    FileOutputStream(tempFile).use { stream ->
                        do {
                            // read returns -1 at end of stream, which ends the loop.
                            read = it.byteStream().read(data)
                            if (read > 0) {
                                stream.write(data, 0, read)
                            }
                        } while (read > 0)
                    }
                    // renameTo reports failure by returning false rather than throwing, so the
                    // else branch handles it.
                    if (tempFile.renameTo(targetFile)) {
                        // Start copy file once downloading finished
                        if (files.size > 1) {
                            // With three files, index 0 is the downloaded target and indexes 1 and
                            // 2 receive copies.
                            files.subList(1, files.size).forEach { newFile ->
                                FileCopier.copyFile(targetFile, newFile, true)
                                val message = "copy " + targetFile.path + " to " + newFile.name + " suc."
                            }
                        }
                        callback.complete(targetFile, true)
                        themeDebug("okhttp download success: " + targetFile.path)
                    } else {
                        callback.complete(targetFile, false)
                        themeError("okhttp response error: failed to rename")
                    }
                }
            } catch (e: Exception) {
                // A copy failure after a successful rename also lands here, leaving the target
                // file in place but reporting false.
                callback.complete(targetFile, false)
                themeError(e.localizedMessage ?: ("okhttp response error: " + e.javaClass.simpleName))
            }
        } else {
            callback.complete(targetFile, false)
            themeError("okhttp response error: " + response.code())
        }
        }
    }
}
