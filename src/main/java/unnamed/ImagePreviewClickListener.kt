package unnamed

import android.app.Activity
import com.tuya.smart.gallery.preview.tool.download.b
import com.tuya.smart.gallerypick.bean.PhotoInfo
import com.tuya.smart.gallerypick.preview.listener.IPreviewItemClickListener

class ImagePreviewClickListener : IPreviewItemClickListener {
    override fun a(activity: Activity, pos: Int, info: PhotoInfo) {
        val originalUrl = info.originalUrl
        // Items without an original URL are ignored, and nothing is downloaded.
        if (null != originalUrl) {
            com.tuya.smart.gallery.preview.tool.download.a.a_4.a(activity, originalUrl, ImageDownloadCallback())
        }
    }

    /**
     * All overrides are empty, so the download runs with no reaction here.
     */
    class ImageDownloadCallback internal constructor() : b() {
        override fun b(value: Int) {}
        override fun a() {}

        override fun c(path: String) {}
    }
}
