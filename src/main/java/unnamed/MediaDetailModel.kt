/*
 * Forwards a media item's URI to a metadata loader and passes the loader's boolean result back
 * through an optional callback.
 */
package unnamed

import android.content.Context

import com.tuya.smart.album.bean.MediaBean
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.model.BaseModel

import com.tuya.smart.album.utils.MediaMetadataLoader

class MediaDetailModel(ctx: Context, handler: SafeHandler) : BaseModel(ctx, handler) {
    private val mediaHelper = MediaMetadataLoader(ctx)

    fun queryMediaDetail(bean: MediaBean?, callback: ((Boolean) -> Unit)?) {
        // A null bean gives the loader a null URI, and a null callback drops the result.
        mediaHelper.queryMedia(mContext, bean?.mediaUri) { z ->
            callback?.invoke(z)
        }
    }

    override fun onDestroy() {

    }
}
