/*
 * Downloads a URL into a cache directory as a .wav file named by the MD5 of the URL without its
 * query string, and reuses an existing local file or earlier download when one is present.
 * download stores the caller's three callbacks under that key, then downloadFile enqueues an
 * OkHttp call whose body is streamed into a .tmp file and renamed when the read finishes.
 * Progress, success and failure are posted to the main thread, where success and fail run the
 * stored callback and then remove the key from all four maps. A repeat request for a key that is
 * already downloading tells the earlier caller's onFail and takes over its callbacks, so the one
 * network call reports to the newest caller.
 */
package com.tuya.smart.camera.audiomanager.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tuya.smart.android.network.TuyaSmartNetWork
import com.tuya.smart.camera.audiomanager.utils.AudioFileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okio.ByteString

class DownloadHelper(private val context: Context) {

    companion object {
        const val TAG = "DownloadHelper"
    }

    /**
     * Keyed by key(url). An entry means a call for that key has been started and not yet finished
     * through success or fail.
     */
    private val mCallMap = LinkedHashMap<String, Call>()
    private val mSuccessMap = LinkedHashMap<String, (String) -> Unit>()
    private val mFailMap = LinkedHashMap<String, (String, Int) -> Unit>()
    private val mProgressMap = LinkedHashMap<String, (Float) -> Unit>()

    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * 下载
     */
    fun download(
        url: String?,
        progress: (Float) -> Unit,
        onSuccess: (String) -> Unit,
        onFail: (String, Int) -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            return onFail("url is null", -1)
        }

        // A url that already names an existing local file is returned unchanged, with no hashing
        // or network call.
        if (File(url).exists()) {
            onSuccess(url)
            return
        }

        val key = key(url)
        val downloadPath = getDownloadPath(key)
        if (hasDownloaded(key)) {
            onSuccess(downloadPath)
            return
        }

        val call = mCallMap[key]
        // The running call is reused. The earlier caller gets the failure message, and its
        // callbacks are then replaced by this caller's.
        if (call != null) {
            mFailMap[key]?.let {
                it("Download was interrupted by repeated requests", -1)
            }
            mSuccessMap[key] = onSuccess
            mProgressMap[key] = progress
            mFailMap[key] = onFail
            return
        }

        mSuccessMap[key] = onSuccess
        mProgressMap[key] = progress
        mFailMap[key] = onFail

        downloadFile(url, downloadPath)
    }

    /**
     * 取消下载
     */
    fun cancelDownload(url: String?) {
        url?.let {
            // A cancelled call normally ends in onFailure or in a read exception, and both paths
            // go through fail.
            mCallMap[key(url)]?.cancel()
        }
    }

    fun onDestroy() {
        mCallMap.values.forEach { call ->
            call.cancel()
        }
        mCallMap.clear()
    }

    fun hasCache(url: String?): Boolean {
        url?.run {
            return hasDownloaded(key(this))
        }
        return false
    }

    private fun downloadFile(url: String, downloadPath: String) {
        val key = key(url)
        val request = Request.Builder()
            .url(url)
            .addHeader("Connection", "close")
            .build()
        val call = TuyaSmartNetWork.getOkHttpClient().newCall(request)
        mCallMap[key] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                fail(key, "download failed", -1)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    // A non-2xx response reports the HTTP message and status code, so a 404 passes
                    // 404 as errCode.
                    fail(key, response.message(), response.code())
                    return
                }

                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                val buf = ByteArray(2048)
                try {
                    inputStream = response.body()!!.byteStream()
                    // contentLength is -1 when the length is unknown. The total <= 0 check then
                    // skips progress updates.
                    val total = response.body()!!.contentLength()

                    // The body is written to "<path>.tmp" and renamed only after a complete read,
                    // so hasDownloaded never sees a partial file.
                    val file = File("$downloadPath.tmp")
                    var sum: Long = 0
                    fileOutputStream = FileOutputStream(file)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } != -1) {
                        fileOutputStream.write(buf, 0, len)
                        sum += len.toLong()
                        if (total <= 0) continue
                        // For example, 4096 of 8192 bytes gives 0.5. The value is captured in a
                        // val before posting because sum keeps changing.
                        val progress = sum.toFloat() / total
                        mMainHandler.post {
                            mProgressMap[key]?.let {
                                it(progress)
                            }
                        }
                    }
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    if (!file.renameTo(File(downloadPath))) {
                        throw IOException("rename failed")
                    }
                    success(key, downloadPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fail(key, e.message ?: "write file throw exception", -1)
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                    }
                    try {
                        fileOutputStream?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        })
    }

    private fun success(key: String, downloadPath: String) {
        // The Handler runs posts in order, so every progress update queued earlier runs before
        // this success callback and the map cleanup.
        mMainHandler.post {
            mSuccessMap[key]?.let {
                it(downloadPath)
            }
            mCallMap.remove(key)
            mSuccessMap.remove(key)
            mFailMap.remove(key)
            mProgressMap.remove(key)
        }
    }

    private fun fail(key: String, errMsg: String, errCode: Int) {
        mMainHandler.post {
            // 清除文件缓存
            val isSuccess = File(getDownloadPath(key)).delete()
            File(getDownloadPath(key) + ".tmp").delete()
            mFailMap[key]?.let {
                it(errMsg, errCode)
            }
            mCallMap.remove(key)
            mSuccessMap.remove(key)
            mFailMap.remove(key)
            mProgressMap.remove(key)
        }
    }

    private fun key(url: String): String {
        val index = url.indexOf("?")
        var keyUrl = url
        if (index > 0) {
            keyUrl = url.substring(0, index)
        }
        return ByteString.encodeUtf8(keyUrl).md5().hex()
    }

    private fun hasDownloaded(key: String): Boolean {
        val downloadPath = getDownloadPath(key)
        return File(downloadPath).exists()
    }

    private fun getDownloadPath(key: String): String {
        // Every cached file gets a .wav suffix, whatever the URL's own extension is.
        return "${AudioFileUtils.getDownloadCacheDir(context)}/$key.wav"
    }
}
