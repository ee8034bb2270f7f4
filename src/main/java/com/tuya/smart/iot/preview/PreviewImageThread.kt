/*
 * Downloads a set of preview images and reports how far the batch has got. When the thread's
 * looper is ready, it starts one download per name. Each download ends with a message: 0 means
 * success and anything else means failure. A handler on the main looper counts these messages,
 * passes a percentage to the callback after each one, and quits the thread once every name has
 * reported.
 */
package com.tuya.smart.iot.preview

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import com.tuya.smart.android.common.utils.MD5
import com.tuya.smart.android.network.TuyaSmartNetWork
import com.tuya.smart.home.theme.FileResultCallback
import com.tuya.smart.home.theme.api.getSkinDirectory
import com.tuya.smart.home.theme.api.themeDebug
import com.tuya.smart.home.theme.api.themeError
import com.tuya.smart.iot.preview.bean.ResMapBean
import java.io.File
import okhttp3.Call
import okhttp3.Request
import unnamed.PreviewResMap

class PreviewImageThread(private val domain: String, private val list: Set<String>, private val previewDownLoadCallback: PreviewDownLoadCallback) : HandlerThread("preview_image_handler"), FileResultCallback {

    /**
     * Set in onLooperPrepared; the `?.` calls drop any result that arrives while it is still null.
     */
    private var handler: Handler? = null
    /**
     * Counts every result, success or failure; only the main-looper handler changes it.
     */
    private var finishedCount = 0
    private var successCount = 0

    override fun onLooperPrepared() {
        handler = Handler(Looper.getMainLooper()) { msg ->
            finishedCount++
            if (msg.what == 0) {
                successCount++
            }

            // Capping at the set size keeps the percentage at or below 100.
            if (successCount > list.size) {
                successCount = list.size
            }
            // With 4 names and 3 successes this gives 3*100/4 = 75.
            val progress = successCount * 100 / list.size
            themeDebug("progress: $progress, count==sucCount: $finishedCount===$successCount, size: ${list.size}")
            previewDownLoadCallback.onError(progress)
            // The batch is done once each name has produced one message, whatever its outcome.
            val finished = if (finishedCount >= list.size) {
                true
            } else false

            if (successCount >= list.size) {
                themeDebug("all images download success")
            }

            if (finished) {
                themeDebug("quit thread")
                previewDownLoadCallback.onProgress(finishedCount, successCount)
                quit()
            }
            true
        }
        // Runs after the handler exists, so the failure message sent from downloadImage is not
        // lost.
        for (fileName in list) {
            themeDebug("try download: $fileName")
            downloadImage(fileName)
        }
    }

    companion object namer {
        fun getSkinFile(name: String): File {
            // For "icons/Home.PNG" this is the MD5 of the full name plus ".png".
            return File(getSkinDirectory(), MD5.md5(name) + "." + getExtension(name))
        }

        private fun getExtension(fileName: String): String? {
            val lastIndex = fileName.lastIndexOf(".")
            return if (lastIndex != -1 && lastIndex != fileName.length - 1) {
                fileName.substring(lastIndex + 1).lowercase()
            } else null
        }
    }

    /** A download ended: what 0 counts it as a success. */
    override fun complete(file: File, success: Boolean) {
        handler?.sendEmptyMessage(if (success) 0 else 1)
    }

    private fun downloadImage(fileName: String) {

        val mapBeans: Iterable<ResMapBean> = PreviewResMap.instance.getResMapBeansBySubUrl(fileName)
        val firstElement = mapBeans.firstOrNull()
        if (!TextUtils.isEmpty(firstElement?.url)) {
            val request = Request.Builder()
                    .url(firstElement?.url!!)
                    .get()
                    .build()

            val call: Call = TuyaSmartNetWork.getOkHttpClient().newCall(request)
            // One GET fills a file for every bean that maps to this sub URL.
            call.enqueue(FileDownloader(mapBeans.map { bean -> getSkinFile(bean.fileName) }, this))
        } else {
            themeError("${firstElement?.fileName} - ${firstElement?.subUrl} correspond url is ${firstElement?.url}")
            // Counting a missing URL as a failure still lets finishedCount reach the set size.
            handler?.sendEmptyMessage(1)
        }
    }
}
