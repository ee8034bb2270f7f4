/*
 * Plays one video from a MediaBean URI on a TextureView, with a cover image on top and a
 * play/pause button. The MediaPlayer is built once the surface texture is available and released
 * when it is destroyed. setData swaps the source on a player that already exists; otherwise the
 * new URI is used when the surface arrives. play, pause, pauseTemporarily and resume switch the
 * player and the button's drawable and alpha together. While playing, a timer posts progress to
 * the listener on the UI thread, and onVideoSizeChanged sizes the texture and cover to the video's
 * aspect ratio.
 */
package com.tuya.smart.album.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.album.R
import com.tuya.smart.album.bean.MediaBean
import unnamed.UiSpecsToastUtils
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * @desc: 相册视频个性化组件
 */
class AlbumVideoView(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs), TextureView.SurfaceTextureListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnErrorListener {

    /**
     * These getters call findViewById on every access; nothing is cached.
     */
    private val mg_controller: ImageView get() = findViewById(R.id.mg_controller)
    private val mg_video_view: TextureView get() = findViewById(R.id.mg_video_view)
    private val mg_video_cover: SimpleDraweeView get() = findViewById(R.id.mg_video_cover)

    /**
     * Stays null until a surface is available and a URI is set, and becomes null again when the
     * surface is destroyed, so every use is null-safe.
     */
    private var mediaPlayer: MediaPlayer? = null

    private var mediaBean: MediaBean? = null

    private var listener: OnAlbumVideoViewListener? = null

    /**
     * Records the last requested cover state, so seekTo and pauseTemporarily start the fade-out
     * only once.
     */
    private var coverVisible = true

    private var progressTimer: Timer? = null

    private var controllerAnimator: ViewPropertyAnimator? = null

    /**
     * Set only when pauseTemporarily actually stopped a playing video; resume clears it.
     */
    private var resumeAfterPause = false

    init {
        inflate(context, R.layout.view_camera_album_video, this)
        initViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // No player exists yet, so only the cover is shown here and the seek does nothing.
        resetPlayback()

        mg_controller.setOnClickListener {
            ViewTrackerAgent.onClick(it)
            // While the button is faded, for example during playback or when immersed, a tap goes
            // to this layout's performClick instead of toggling playback.
            if (mg_controller.alpha != 1.0f) {
                performClick()
            } else {
                if (isPlaying()) {
                    pause()
                } else {
                    play()
                }
                listener?.onPlayStateChanged(isPlaying())
            }
        }
        mg_video_view.surfaceTextureListener = this
    }

    /**
     * Each call creates a new Timer and overwrites the field. Ticks run off the UI thread, so the
     * work is posted back. There is no delay and the period is 16 ms. The first tick that finds
     * the player stopped cancels the timer.
     */
    private fun startProgressTimer() {
        progressTimer = Timer()
        progressTimer?.schedule(object : TimerTask() {
            override fun run() {
                post {
                    if (isPlaying()) {
                        mediaPlayer?.let {
                            listener?.onProgressUpdate(it.currentPosition, it.duration)
                        }
                    } else {
                        progressTimer?.cancel()
                    }
                }
            }
        }, 0, 16)
    }

    /**
     * 重置为默认状态
     */
    private fun resetPlayback() {
        setVideoCoverVisibility(true)
        seekPlayer(0)
    }

    private fun seekPlayer(msec: Int) {
        // API 26 and later use the long overload with SEEK_CLOSEST; older versions only have the
        // int overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer?.seekTo(msec.toLong(), MediaPlayer.SEEK_CLOSEST)
        } else {
            mediaPlayer?.seekTo(msec)
        }
    }

    /**
     * 设置播放器总控制功能，包括按钮显示
     * @param isPause Boolean
     */
    private fun setPlayerControllerState(isPause: Boolean) {
        // false means playing: show the start drawable and fade the button to 0 over 400 ms,
        // keeping the animator so a pause or an immersion change can cancel it. true cancels that
        // fade and shows the stop drawable at full alpha.
        if (!isPause) {
            mg_controller.setBackgroundResource(R.drawable.local_album_start)
            controllerAnimator = mg_controller.animate().alpha(0f).setDuration(400)
            controllerAnimator?.start()
        } else {
            controllerAnimator?.cancel()
            mg_controller.alpha = 1f
            mg_controller.setBackgroundResource(R.drawable.local_album_stop)
        }
    }

    private fun setVideoCoverVisibility(isVisible: Boolean) {
        coverVisible = isVisible
        // Showing the cover is instant; hiding it fades over 400 ms.
        if (isVisible) {
            mg_video_cover.alpha = 1f
        } else {
            mg_video_cover.animate().alpha(0f).setDuration(400).start()
        }
    }

    /**
     * Returns to the paused cover at position 0. The MediaPlayer itself is released only in
     * onSurfaceTextureDestroyed.
     */
    fun release() {
        pause()
        setPlayerControllerState(true)
        resetPlayback()
    }

    /**
     * @param isImmersed 是否沉浸式
     * @param isAnimate 是否需要在沉浸式上设置动画
     */
    fun setControllerImmersed(isImmersed: Boolean, isAnimate: Boolean) {
        val alpha = if (isImmersed) {
            0f
        } else {
            1f
        }
        // Has an effect only when animating during playback; otherwise the button alpha is left
        // unchanged. Example: immersed and animated while playing fades the button to 0 over 300
        // ms.
        if (isAnimate && isPlaying()) {
            controllerAnimator?.cancel()
            controllerAnimator = mg_controller.animate().alpha(alpha).setDuration(300)
            controllerAnimator?.start()
        }
    }

    fun seekTo(value: Int) {
        // Hides the cover so the frame at the new position shows through.
        if (coverVisible) {
            setVideoCoverVisibility(false)
        }
        seekPlayer(value)
    }

    fun pauseTemporarily() {
        // Shows the button even if nothing was playing; the flag is set only when playback was
        // actually paused.
        setPlayerControllerState(true)
        if (coverVisible) {
            setVideoCoverVisibility(false)
        }
        if (isPlaying()) {
            resumeAfterPause = true
            mediaPlayer?.pause()
        }
    }

    fun resume() {
        // Does nothing unless pauseTemporarily paused playback. Playback restarts after 100 ms,
        // but onPlaybackPaused is sent at once, before that delayed play runs.
        if (resumeAfterPause) {
            setPlayerControllerState(false)
            resumeAfterPause = false
            this.postDelayed({
                play()
            }, 100)
            listener?.onPlaybackPaused()
        }
    }

    fun play() {
        // This guard keeps a second progress timer from being started.
        if (isPlaying()) return

        setVideoCoverVisibility(false)
        setPlayerControllerState(false)

        mediaPlayer?.start()

        startProgressTimer()
    }

    fun pause() {
        if (!isPlaying()) return

        setPlayerControllerState(true)

        if (isPlaying()) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Only shows the cover and seeks to 0; the player is not paused here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetPlayback()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val surface1 = Surface(surface)
        try {
            // A player is created only when a URI is already set. prepare() runs synchronously on
            // the UI thread.
            mediaBean?.mediaUri?.let {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setOnBufferingUpdateListener(this)
                mediaPlayer?.setOnCompletionListener(this)
                mediaPlayer?.setOnPreparedListener(this)
                mediaPlayer?.setOnVideoSizeChangedListener(this)
                mediaPlayer?.setOnErrorListener(this)
                mediaPlayer?.setDataSource(context, it)
                mediaPlayer?.setSurface(surface1)
                mediaPlayer?.prepare()
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets the TextureView release the texture. Nulling the player makes isPlaying
     * false and later calls no-ops until a new surface arrives.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mediaPlayer?.release()
        mediaPlayer = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.let {
            // Gives the listener progress 0 together with the full duration once the media is
            // ready.
            listener?.onProgressUpdate(0, it.duration)
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // Returns to the cover at position 0 with the button shown; the progress timer stops on
        // its next tick.
        resetPlayback()
        setPlayerControllerState(true)
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        // Posted so the view's own width and height are measured. The cast requires the
        // TextureView's parent to use FrameLayout params. Example: a 1080x1920 video (ratio 1.78)
        // in a 1080x1350 view (ratio 1.25) is taller, so its height becomes 1350 and its width
        // 1080/1920*1350 = 759.
        mg_video_view.post {
            mediaBean?.let {
                val textParams = mg_video_view.layoutParams as FrameLayout.LayoutParams
                val videoWidth: Int
                val videoHeight: Int
                if (height.toFloat() / width > this@AlbumVideoView.height.toFloat() / this@AlbumVideoView.width) { // 视频比例比视图更高
                    videoHeight = this@AlbumVideoView.height
                    videoWidth = (width.toFloat() / height * videoHeight).toInt()
                } else {
                    videoWidth = this@AlbumVideoView.width
                    videoHeight = (height.toFloat() / width * videoWidth).toInt()
                }
                textParams.width = videoWidth
                textParams.height = videoHeight
                mg_video_view.layoutParams = textParams

                // 设置cover与textureView相同大小
                val frameParams = mg_video_cover.layoutParams
                frameParams.width = videoWidth
                frameParams.height = videoHeight
                mg_video_cover.layoutParams = frameParams
            }
        }
    }

    /**
     * Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        val ms = "Error ($what,$extra)"
        UiSpecsToastUtils.showToast(context, String.format(context.resources.getString(R.string.ipc_errmsg_play_error), what.toString()))
        return true
    }

    /**
     * A null bean or URI only pauses and resets the view. With a URI, an existing player is reset
     * and prepared again, and the cover is loaded through Fresco from the same URI.
     */
    fun setData(mediaBean: MediaBean?) {
        this.mediaBean = mediaBean
        pause()
        resetPlayback()
        this.mediaBean?.mediaUri?.let {
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(context, it)
            // reset() drops the surface, so it is attached again when the texture exists.
            mg_video_view.surfaceTexture?.let { texture -> mediaPlayer?.setSurface(Surface(texture)) }
            mediaPlayer?.prepare()
            val request = ImageRequestBuilder.newBuilderWithSource(it).build()
            val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request).build()
            mg_video_cover.controller = controller
        }
    }

    fun setOnAlbumVideoViewListener(listener: OnAlbumVideoViewListener) {
        this.listener = listener
    }

    fun isPlaying(): Boolean {
        // Reports false when no player exists.
        return mediaPlayer != null && mediaPlayer!!.isPlaying
    }

    interface OnAlbumVideoViewListener {
        fun onPlaybackPaused()
        fun onProgressUpdate(progress: Int, total: Int)
        fun onPlayStateChanged(isPlaying: Boolean)
    }

    companion object
}
