/*
 * Backs the viewer's pages: a video becomes an AlbumVideoView and a picture a FIT_CENTER
 * ImageView, each filling the page. One immersed flag is shared by all pages. Taps toggle it, and
 * a video's play state overwrites it; each change is reported to the listener. The listener, the
 * screen, decides which media is current, supplies the seek position, and is told to refresh after
 * a removal. Binds that carry payloads act only on video pages and leave photo pages untouched.
 */
package com.tuya.smart.album.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.album.bean.MediaBean
import com.tuya.smart.album.view.AlbumVideoView

/**
 * The pages of the album viewer: a picture or a video per page. The screen talks to the current
 * page through notifyItemChanged payloads: 100 scrolled away, 101 back in the foreground,
 * 102 seek by the user, 103 seek started, 104 seek ended.
 */
class AlbumContentAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mediaList = ArrayList<MediaBean>()
    private var listener: OnAlbumContentAdapterListener? = null
    /**
     * This flag is shared across all pages, not kept per page, so the next tap toggles from
     * whatever state was set last.
     */
    private var immersed = false

    fun setData(list: List<MediaBean>?) {
        mediaList.clear()
        list?.let { mediaList.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnAlbumContentAdapterListener(listener: OnAlbumContentAdapterListener) {
        this.listener = listener
    }

    /**
     * An index out of range gives null rather than throwing.
     */
    fun getMediaAt(position: Int): MediaBean? = mediaList.getOrNull(position)

    fun indexOfMedia(mediaBean: MediaBean): Int = mediaList.indexOf(mediaBean)

    fun removeMedia(mediaBean: MediaBean) {
        val index = mediaList.indexOf(mediaBean)
        // A bean that is not in the list is ignored, and nothing is notified.
        if (index < 0) return
        mediaList.removeAt(index)
        notifyItemRemoved(index)
        // This runs after notifyItemRemoved, because the removed index now holds the next item and
        // the screen must re-read its current page.
        listener?.refreshCurrentPage()
    }

    override fun getItemCount(): Int = mediaList.size

    override fun getItemViewType(position: Int): Int = if (mediaList[position].isVideo()) TYPE_VIDEO else TYPE_PHOTO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = if (viewType == TYPE_VIDEO) AlbumVideoView(context, null) else ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mediaList[position]
        val view = holder.itemView
        view.setOnClickListener {
            // The tap flips the shared flag, then tells both the screen and this page's video
            // controller, with animation.
            immersed = !immersed
            listener?.setImmersed(immersed, true)
            (view as? AlbumVideoView)?.setControllerImmersed(immersed, true)
        }
        if (view is AlbumVideoView) {
            view.setOnAlbumVideoViewListener(object : AlbumVideoView.OnAlbumVideoViewListener {
                override fun onPlaybackPaused() {
                }

                override fun onProgressUpdate(progress: Int, total: Int) {
                    // Only the current page's progress reaches the screen, so a video on another
                    // page cannot move the screen's progress.
                    if (listener?.isCurrentMedia(bean) == true) {
                        listener?.setVideoProgress(progress, total)
                    }
                }

                override fun onPlayStateChanged(isPlaying: Boolean) {
                    // Playing turns immersion on and pausing turns it off, so the next tap toggles
                    // from the play state.
                    immersed = isPlaying
                    listener?.setImmersed(isPlaying, true)
                }
            })
            view.setData(bean)
        } else {
            (view as ImageView).setImageURI(bean.mediaUri)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A bind without payloads is a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Photo pages ignore payloads.
        val video = holder.itemView as? AlbumVideoView ?: return
        // Payloads run in the order they were queued. For example, 103 followed by 104 pauses the
        // video temporarily and then resumes it.
        for (payload in payloads) {
            when (payload) {
                100 -> video.release()
                101, 104 -> video.resume()
                // The seek target comes from the screen and falls back to 0 when no listener is
                // set.
                102 -> video.seekTo(listener?.getVideoProgress() ?: 0)
                103 -> video.pauseTemporarily()
            }
        }
    }

    interface OnAlbumContentAdapterListener {
        fun getVideoProgress(): Int
        fun setVideoProgress(progress: Int, maxProgress: Int)
        fun setImmersed(isImmersed: Boolean, isAnimate: Boolean)
        fun refreshCurrentPage()
        fun isCurrentMedia(mediaBean: MediaBean): Boolean
    }

    companion object {
        private const val TYPE_PHOTO = 0
        private const val TYPE_VIDEO = 1
    }
}
