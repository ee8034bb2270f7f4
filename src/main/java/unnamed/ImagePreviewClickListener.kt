/*
 * Handles a tap on a preview item by downloading that photo's original URL through the preview
 * downloader. The callback it passes has progress, failure and saved hooks that all do nothing, so
 * no outcome is reported from here.
 */
package unnamed

import android.app.Activity
import com.tuya.smart.gallery.preview.tool.download.PreviewDownloadCallback
import com.tuya.smart.gallerypick.bean.PhotoInfo
import com.tuya.smart.gallerypick.preview.listener.IPreviewItemClickListener

class ImagePreviewClickListener : IPreviewItemClickListener {
    override fun onItemClick(activity: Activity, pos: Int, info: PhotoInfo) {
        val originalUrl = info.originalUrl
        if (null != originalUrl) {
            com.tuya.smart.gallery.preview.tool.download.PreviewImageDownloader.Saver.download(activity, originalUrl, ImageDownloadCallback())
        }
    }

    class ImageDownloadCallback internal constructor() : PreviewDownloadCallback() {
        override fun onProgress(value: Int) {}
        override fun onFailure() {}

        override fun onSaved(path: String) {}
    }
}
