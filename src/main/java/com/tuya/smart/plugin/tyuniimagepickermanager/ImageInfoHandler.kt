/*
 * Looks up an image's width, height, orientation and type for a plugin call, and reports the
 * result through the callback or the fail lambda. Content and file URIs are read directly. Other
 * valid URLs are first downloaded by a lazily created ImageDownloader, and the metadata is then
 * read from the downloaded file. An empty or invalid source goes to fail with an error code.
 */
package com.tuya.smart.plugin.tyuniimagepickermanager

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import com.tuya.android.universal.base.ITYUniChannelCallback
import com.tuya.android.universal.base.PluginResultHelper
import com.tuya.android.universal.base.TYPluginResult
import com.tuya.android.universal.base.UniContext
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError
import com.tuya.smart.plugin.tyuniimagepickermanager.bean.GetImageInfoParams
import com.tuya.smart.plugin.tyuniimagepickermanager.bean.ImageInfoCB
import unnamed.ImageDownloader
import unnamed.ImageMetaUtils

class ImageInfoHandler(private val context: UniContext) {
    /**
     * The downloader is built only on the first remote request, so calls that only use local
     * sources never create it.
     */
    private val imageLoader: Lazy<ImageDownloader> = lazy { ImageDownloader(context.context) }

    private fun getImageLoader() = imageLoader.value
    fun getImageInfo(
        params: GetImageInfoParams,
        callback: ITYUniChannelCallback<TYPluginResult<ImageInfoCB>?>?,
        fail: (errCode: TYUniPluginError, errorMsg: String) -> Unit
    ) {

        // A null or empty src ends the call here with INCORRECT_PARAM, and the callback is never
        // invoked.
        if (TextUtils.isEmpty(params.src)) {
            fail(TYUniPluginError.INCORRECT_PARAM, "param src is empty:${params.src}")
            return
        }
        "getImageInfo start: ${Thread.currentThread()}"
        val uri = Uri.parse(params.src)
        when {
            // Local sources are read on the calling thread, so the callback gets its result before
            // getImageInfo returns.
            uri.scheme == "content" || uri.scheme == "file" -> {
                PluginResultHelper.success(callback, buildImageInfo(context.context, uri))

            }
            // Remote images are downloaded to a local file first
            URLUtil.isValidUrl(params.src) -> {
                // The downloaded file is wrapped as a file Uri so buildImageInfo reads it like any
                // local source; the trailing lambda handles download failure.
                getImageLoader().download(uri.toString(), { imageFile ->
                    "getImageInfo downloadFile: ${Thread.currentThread()}"
                    PluginResultHelper.success(
                        callback,
                        buildImageInfo(context.context, Uri.fromFile(imageFile))
                    )
                }) {
                    fail(TYUniPluginError.BASEKIT_MEDIA_INFO_PARSE_ERROR, "download fail:$uri")
                }
            }
            else -> {
                // For example, a bare path such as "/sdcard/a.jpg" has no scheme and is not a
                // valid URL, so it ends up here.
                fail(TYUniPluginError.BASEKIT_MEDIA_INFO_PARSE_ERROR, "url is invalid:$uri")
            }
        }
    }

    companion object {
        fun buildImageInfo(context: Context, uri: Uri): ImageInfoCB {
            return ImageInfoCB().also {
                // getImageSize returns width at index 0 and height at index 1; both are stored as
                // floats, and the orientation is stored in its string form.
                val wh = ImageMetaUtils.getImageSize(uri, context)
                it.width = wh[0].toFloat()
                it.height = wh[1].toFloat()
                it.orientation = ImageMetaUtils.getOrientation(uri, context).toString()
                it.type = ImageMetaUtils.getImageType(uri, context)
            }
        }
    }
}
