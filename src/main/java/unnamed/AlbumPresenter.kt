/*
 * Loads media through MediaModel into one list, shows it in the view and deletes the selected
 * entries. loadMedia must run first, because deleteSelected and hasSelection read the list it
 * fills. After a delete, date headers that no longer have media under them are also dropped.
 */
package unnamed

import android.app.Activity
import com.tuya.smart.album.bean.IMediaBean
import com.tuya.smart.album.bean.MediaBean
import com.tuya.smart.album.bean.MediaTimeBean
import com.tuya.smart.album.contract.AlbumContract
import com.tuya.smart.android.mvp.presenter.BasePresenter

/**
 * 多媒体数据加载逻辑封装
 *
 */
open class AlbumPresenter(private val context: Activity, private val view: AlbumContract.View, type: Array<String>?, condition: Array<String>?) : BasePresenter() {

    private var mediaModel: MediaModel = MediaModel(context, mHandler, type, condition)

    /**
     * The view and getMediaList get this same list object, so changes made here reach both.
     */
    private var mediaList: ArrayList<IMediaBean> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        mediaModel.onDestroy()
    }

    open fun loadMedia() {
        view.showLoading()
        mediaModel.queryMedia { list ->
            mediaList.clear()
            mediaList.addAll(list)
            view.showMediaList(mediaList)
            view.hideLoading()
        }
    }

    fun deleteSelected() {
        // Only selected MediaBean entries with a non-null mediaUri are sent for deletion, so time
        // headers and entries without a uri are never passed.
        val list = mediaList
                .filterIsInstance<MediaBean>()
                .filter { it.isSelect && it.mediaUri != null }

        mediaModel.deleteMedia(list) {
            mediaList.removeAll(it)
            // time headers left without any media after them
            val time = mediaList.indices.filter { index ->
                mediaList[index] is MediaTimeBean
                        && (index == mediaList.size - 1 || mediaList[index + 1] is MediaTimeBean)
            }.map { index ->
                mediaList[index]
            }
            // Example: after removal [T1, A, T2] is left; T2 is the last index, so it is dropped
            // and [T1, A] is shown.
            mediaList.removeAll(time)
            view.showMediaList(mediaList)
        }
    }

    fun hasSelection(): Boolean {
        // Time headers are ignored, so a list with only headers gives false.
        return mediaList.any {
            it is MediaBean && it.isSelect
        }
    }

    protected fun getMediaList(): ArrayList<IMediaBean> = mediaList

    fun getView(): AlbumContract.View = view

    companion object
}
