/*
 * Presenter that handles single-media requests from an album view and reports each success back to
 * that view. deleteMedia hands a media bean to a detail model, whose Boolean callback decides the
 * next step: a failure is logged, and a success calls the view's onMediaDeleted with the same
 * bean.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.tuya.smart.album.bean.MediaBean
import com.tuya.smart.album.contract.AlbumContentContract
import com.tuya.smart.android.mvp.presenter.BasePresenter

open class MediaAlbumPresenter(context: Context, mView: AlbumContentContract.View) : BasePresenter() {
    private val mView: AlbumContentContract.View = mView

    /**
     * Built from the context and the presenter's mHandler, and released in onDestroy.
     */
    private val mMediaDeleter: MediaDetailModel = MediaDetailModel(context, mHandler)

    /**
     * 删除单个媒体
     */
    fun deleteMedia(bean: MediaBean?) {
        if (bean == null) {
            return
        }
        // On false only a log line is written and the view is not told, so the media stays
        // visible.
        mMediaDeleter.queryMediaDetail(bean) { result ->
            if (!result) {
                //删除媒体失败
                Log.e("MediaAlbumPresenter", StringBuilder().apply {
                    append("delete fail, path: ")
                    append(bean.getMediaUri()?.toString())
                    append(')')
                }.toString())
            } else {
                mView.onMediaDeleted(bean)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base presenter's own teardown.
        mMediaDeleter.onDestroy()
    }

    companion object
}
