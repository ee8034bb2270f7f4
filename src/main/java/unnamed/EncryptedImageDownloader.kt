/*
 * Downloads an encrypted image through the shared OkHttp client, decrypts it into a per-task JPEG
 * under the app's external Pictures files directory, rotates and rewrites it, then asks a gallery
 * scanner to index it. setBean must be called before startDownload, which otherwise does nothing.
 * The asynchronous DownloadCallback reports the outcome to the bean's fail or success handles. The
 * Call from the latest startDownload is kept so that cancelDownload can stop it.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.Environment
import com.tuya.smart.android.network.TuyaSmartNetWork
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError
import com.tuya.smart.plugin.tyuniutilsmanager.bean.ImageDownLoadBean
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class EncryptedImageDownloader(reactContext: com.tuya.android.universal.base.UniContext) {
    private var bean: ImageDownLoadBean? = null
    private var call: Call? = null
    /**
     * Resolves once, at construction, to the external Pictures files directory plus EncryptImage.
     */
    private val cacheDir: String =
        reactContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "EncryptImage"

    fun setBean(downLoadBean: ImageDownLoadBean) {
        this.bean = downLoadBean
    }

    fun startDownload() {
        // Without a bean, the method returns silently and no result handle is ever called.
        val bean = this.bean ?: return
        val request = Request.Builder().url(bean.imagePath).build()
        // The stored Call replaces any earlier one, so cancelDownload reaches only the most recent
        // request.
        call = TuyaSmartNetWork.getOkHttpClient().newCall(request).also {
            it.enqueue(DownloadCallback(bean, this))
        }
    }

    fun cancelDownload() {
        // Cancel is skipped when nothing was started or the call is already cancelled.
        if (call != null && !call!!.isCanceled) {
            call!!.cancel()
        }
    }

    internal class DownloadCallback(
        private val bean: ImageDownLoadBean,
        private val downloader: EncryptedImageDownloader
    ) :
        Callback {
        /**
         * Network failures, non-success responses and rejected paths all report
         * APP_NO_PERMISSION_ERROR to bean.fail.
         */
        override fun onFailure(call: Call, e: IOException) {
            com.tuya.android.universal.base.PluginResultHelper.fail(
                bean.fail,
                TYUniPluginError.APP_NO_PERMISSION_ERROR
            )
        }

        override fun onResponse(
            call: Call,
            response: Response
        ) {
            // A null body ends the handler without reaching either fail or success.
            response.body() ?: return
            if (!response.isSuccessful) {
                com.tuya.android.universal.base.PluginResultHelper.fail(
                    bean.fail,
                    TYUniPluginError.APP_NO_PERMISSION_ERROR
                )
                return
            }
            // For taskId 42, this gives EncryptImage/image-42.jpg. File treats the leading
            // separator in the child as relative to the parent.
            val cacheFile =
                File(downloader.cacheDir, File.separator + "image-" + bean.taskId + ".jpg")
            // taskId is part of the name, so a value such as ../x could resolve outside cacheDir.
            // The canonical-path check stops that before anything is written.
            if (!isInsideDir(downloader.cacheDir, cacheFile)) {
                com.tuya.android.universal.base.PluginResultHelper.fail(
                    bean.fail,
                    TYUniPluginError.APP_NO_PERMISSION_ERROR
                )
                return
            }
            // The decrypted file is decoded, rotated by bean.orientation and saved back to the
            // same path, so the final file on disk holds the rotated image.
            val decryFile =
                EncryptImageUtils.decryptToFile(bean.encryptKey, response.body()!!.byteStream(), cacheFile)
            EncryptImageUtils.saveBitmap(
                EncryptImageUtils.rotateBitmap(
                    BitmapFactory.decodeFile(decryFile.path),
                    bean.orientation
                ), decryFile.path
            )
            // Gallery scanning is handed off through execute before success is reported.
            com.tuya.smart.asynclib.schedulers.e.i().execute {
                notifyGallery(
                    decryFile
                )
            }
            com.tuya.android.universal.base.PluginResultHelper.success(bean.success)
        }

        companion object {
            private fun isInsideDir(dir: String, file: File): Boolean {
                val base = File(dir).canonicalPath
                // Appending the separator stops a sibling such as EncryptImageX from matching the
                // prefix. The base directory itself also fails the check.
                return file.canonicalPath.startsWith(base + File.separator)
            }

            private fun notifyGallery(imageFile: File) {
                com.syteno.stencil.utils.GalleryScanner.getInstance().scanFile(
                    imageFile.path,
                    "image/jpg"
                )
            }
        }
    }
}
