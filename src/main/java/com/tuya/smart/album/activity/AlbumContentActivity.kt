/*
 * Shows a full-screen pager over a list of media items, one at a time, with share, delete and
 * optional download actions. The caller stores the list through the static setter and then starts
 * the activity with a "position" extra. onCreate reads the extras, builds the adapter and
 * ViewPager2, and then creates the presenter. Selecting a page updates currentMedia, the date
 * title and subtitle, and the video seek bar. Scroll starts and seek bar events reach the adapter
 * as item-change payloads for the current page. Deletion goes through the presenter and returns in
 * onMediaDeleted, which either removes the item from the adapter or finishes the activity.
 */
package com.tuya.smart.album.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.album.R
import com.tuya.smart.album.adapter.AlbumContentAdapter
import com.tuya.smart.album.bean.MediaBean
import com.tuya.smart.album.contract.AlbumContentContract
import com.tuya.smart.album.utils.MediaFileUtils
import com.tuya.smart.camera.utils.CameraTimeUtil
import com.tuya.smart.uispecs.component.SeekBar
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.dialog.ComposedDialog
import com.tuya.smart.uispecs.component.dialog.ConfirmCancelButtons
import com.tuya.smart.uispecs.component.dialog.TextContent
import com.tuya.smart.utils.StatusBarUtil
import unnamed.UiSpecsToastUtils
import com.syteno.stencil.base.activity.BaseStencilActivity
import com.syteno.stencil.utils.ActivityNavigator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.MediaAlbumPresenter
import unnamed.formatDuration
import unnamed.setVisibleOrGone
import unnamed.toFile

open class AlbumContentActivity : BaseStencilActivity(), AlbumContentContract.View, AlbumContentAdapter.OnAlbumContentAdapterListener {

    companion object {
        // Shared by the caller before the activity starts, cleared in onDestroy
        private var mediaList: List<MediaBean>? = null

        fun setMediaList(mediaList: List<MediaBean>?) {
            AlbumContentActivity.mediaList = mediaList
        }
    }

    private var currentMedia: MediaBean? = null
    private var position = 0
    private var adapter: AlbumContentAdapter? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var animator: ValueAnimator? = null
    private var supportDownload = false

    private var presenter: MediaAlbumPresenter? = null

    /**
     * Finishes the activity when the extra is missing or the list is unset. Otherwise the extra
     * must be a valid index into the list, or the lookup throws.
     */
    private fun initData() {
        position = intent.getIntExtra("position", -1)
        if (position == -1 || mediaList == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        currentMedia = mediaList!![position]
    }

    private fun initView() {
        findViewById<ImageView>(R.id.album_share).setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            shareMedia(currentMedia)
        }
        findViewById<ImageView>(R.id.album_delete).setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            buildDeleteDialog()
        }
        // The download button is shown only when the launching intent asked for it.
        val downloadView = findViewById<ImageView>(R.id.album_download)
        setVisibleOrGone(downloadView, supportDownload)
        downloadView.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            currentMedia?.let { media ->
                if (media.isFileUri()) {
                    val uri = media.mediaUri
                    if (uri != null) {
                        val file: File? = uri.toFile()
                        if (file != null && file.exists() && MediaFileUtils.saveFile(
                                this,
                                file.absolutePath,
                                media.mimeType,
                                false
                            )
                        ) {
                            UiSpecsToastUtils.showToast(this, getString(R.string.success))
                        }
                    }
                }
            }
        }
        adapter = AlbumContentAdapter(this).apply {
            setData(mediaList)
            setOnAlbumContentAdapterListener(this@AlbumContentActivity)
        }
        findViewById<ViewPager2>(R.id.album_viewpager2).apply {
            this.adapter = this@AlbumContentActivity.adapter
            // Jumps straight to the starting item without a scroll animation.
            setCurrentItem(position, false)

            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                // lastState makes the notification below fire once per gesture, on the move out of
                // idle, and not on every later state change.
                private var lastState = ViewPager2.SCROLL_STATE_IDLE
                private var currentPosition = position

                override fun onPageScrollStateChanged(state: Int) {
                    // Tell the page being left that the user started scrolling away from it
                    if (lastState == ViewPager2.SCROLL_STATE_IDLE && state != ViewPager2.SCROLL_STATE_IDLE) {
                        this@AlbumContentActivity.adapter?.notifyItemChanged(currentPosition, 100)
                    }
                    lastState = state
                }

                // Keeps the callback's index, the activity's position and currentMedia in step.
                // refreshCurrentPage reuses this method to re-sync without a real page change.
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    this@AlbumContentActivity.position = position
                    currentMedia = this@AlbumContentActivity.adapter?.getMediaAt(position)
                    updateTimeInfo()
                }
            }
            registerOnPageChangeCallback(pageChangeCallback!!)
        }
        val progressListener = object : SeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                adapter?.notifyItemChanged(position, 103)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                adapter?.notifyItemChanged(position, 104)
            }

            // Only user drags are forwarded to the page, so setVideoProgress from code does not
            // echo back as a seek. The current-time label follows every change either way.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The payload goes to the page at the activity's position, which
                    // onPageSelected keeps equal to the visible page.
                    adapter?.notifyItemChanged(position, 102)
                }
                findViewById<TextView>(R.id.mg_current_time).text =
                    progress.toLong().formatDuration()
            }
        }
        findViewById<SeekBar>(R.id.mg_video_seek_bar).apply {
            setScrubberColor(Color.WHITE)
            setTrackColor(Color.WHITE)
            setRippleColor(Color.WHITE)
            setColors(Color.WHITE,Color.WHITE)
            setIndicatorPopupEnabled(false)
            setOnProgressChangeListener(progressListener)
        }
        updateTimeInfo()
    }

    private fun buildDeleteDialog() {
        val confirmDialog = ConfirmCancelButtons(this, getString(R.string.ty_cancel), getString(R.string.ty_delete), object :
            BooleanConfirmAndCancelListener {
            override fun onConfirm(userData: Any): Boolean {
                // The adapter is not touched here. Removal happens only when the presenter calls
                // back onMediaDeleted.
                presenter?.deleteMedia(currentMedia)
                return true
            }

            override fun onCancel(userData: Any): Boolean {
                return true
            }
        }).apply {
            setButtonColors(
                ContextCompat.getColor(this@AlbumContentActivity, R.color.orange_58),
                ContextCompat.getColor(this@AlbumContentActivity, R.color.uispecs_text_color_title_second)
            )
        }
        ComposedDialog.Builder.newBuilder()
            .setContent(
                TextContent(this, getString(R.string.ipc_album_delete_hint), true)
            ).setButtons(confirmDialog)
            .setCancelable(true)
            .build()
            .show(this)
    }

    private fun initPresenter() {
        presenter = MediaAlbumPresenter(this, this)
    }

    private fun updateTimeInfo() {
        // Follows the system 12/24-hour setting, so the subtitle is either "HH:mm" or an AM/PM
        // marker plus "hh:mm".
        val is_24 =
            "24" == Settings.System.getString(contentResolver, Settings.System.TIME_12_24)
        val ymdFormat = CameraTimeUtil.getYMDFormat()
        val timeFormat = ymdFormat + if (is_24) " HH:mm" else " a hh:mm"
        // A null createTime or a bad pattern throws here, leaving the title and subtitle empty.
        try {
            val simpleDateFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
            val time = simpleDateFormat.format(currentMedia?.createTime)
            // Date part goes to the title, time of day to the subtitle
            findViewById<TextView>(R.id.album_title).text =
                time!!.substring(0, ymdFormat.length + 1).trim()
            findViewById<TextView>(R.id.album_subtitle).text =
                time.substring(ymdFormat!!.length + 1).trim()
        } catch (e: Exception) {
            "Date format error:${currentMedia?.createTime}"
            findViewById<TextView>(R.id.album_title).text = ""
            findViewById<TextView>(R.id.album_subtitle).text = ""
        }
        // INVISIBLE rather than GONE keeps the layout space of the video controls when an image is
        // shown.
        val visibility = if (currentMedia?.isVideo() == true) View.VISIBLE else View.INVISIBLE
        findViewById<SeekBar>(R.id.mg_video_seek_bar).visibility = visibility
        findViewById<TextView>(R.id.mg_total_time).visibility = visibility
        findViewById<TextView>(R.id.mg_current_time).visibility = visibility
        // The seek bar is reset for every page, and the total time comes from the newly selected
        // item's duration.
        findViewById<SeekBar>(R.id.mg_video_seek_bar).progress = 0
        findViewById<TextView>(R.id.mg_total_time).text = currentMedia?.duration.formatDuration()
    }

    private fun shareMedia(media: MediaBean?) {
        val uri = media?.mediaUri ?: return
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // On API 24 and later, a file-scheme URI is wrapped through the FileProvider registered
        // under the package name plus ".provider". Any exception, including a missing activity to
        // handle the share, is caught and printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // File URIs must go through the FileProvider from Android N on
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    if ("file" == uri.scheme) {
                        FileProvider.getUriForFile(
                            applicationContext,
                            "$packageName.provider",
                            uri.toFile()!!
                        )
                    } else uri
                )
                intent.type = currentMedia?.mimeType
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = media.mimeType
            startActivity(intent)
        }
    }

    /**
     * Compares the deleted item's index with the last index. With 5 items, deleting index 2
     * removes it and stays on screen, while deleting index 4 gives 4 < 4 false, so the activity
     * finishes with result 100. A single remaining item always leads to finishing.
     */
    override fun onMediaDeleted(mediaBean: MediaBean) {
        adapter?.apply {
            if (indexOfMedia(mediaBean) < itemCount - 1) {
                removeMedia(mediaBean)
            } else {
                setResult(100)
                ActivityNavigator.finishActivity(this@AlbumContentActivity)
            }
        }
    }

    override fun getVideoProgress(): Int {
        return findViewById<SeekBar>(R.id.mg_video_seek_bar).progress
    }

    override fun setVideoProgress(progress: Int, maxProgress: Int) {
        // The maximum is set before the progress so that the new progress is applied against the
        // new range.
        findViewById<SeekBar>(R.id.mg_video_seek_bar).max = maxProgress
        findViewById<SeekBar>(R.id.mg_video_seek_bar).progress = progress
    }

    override fun setImmersed(isImmersed: Boolean, isAnimate: Boolean) {
        // Cancelling first stops an earlier fade from overwriting the new one.
        animator?.cancel()
        val alpha = if (isImmersed) 0f else 1f
        if (isAnimate) {
            // The fade starts from the share icon's current alpha, so reversing halfway continues
            // smoothly from where it stopped. The same value is applied to all seven controls over
            // 300 ms.
            animator = ValueAnimator.ofFloat(findViewById<ImageView>(R.id.album_share).alpha, alpha).setDuration(300)
            animator?.addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                findViewById<ImageView>(R.id.album_download).alpha = value
                findViewById<ImageView>(R.id.album_share).alpha = value
                findViewById<ImageView>(R.id.album_delete).alpha = value
                findViewById<ConstraintLayout>(R.id.cl_tool_bar).alpha = value
                findViewById<SeekBar>(R.id.mg_video_seek_bar).alpha = value
                findViewById<TextView>(R.id.mg_total_time).alpha = value
                findViewById<TextView>(R.id.mg_current_time).alpha = value
            }
            animator?.start()
        } else {
            findViewById<ImageView>(R.id.album_download).alpha = alpha
            findViewById<ImageView>(R.id.album_share).alpha = alpha
            findViewById<ImageView>(R.id.album_delete).alpha = alpha
            findViewById<ConstraintLayout>(R.id.cl_tool_bar).alpha = alpha
            findViewById<SeekBar>(R.id.mg_video_seek_bar).alpha = alpha
            findViewById<TextView>(R.id.mg_total_time).alpha = alpha
            findViewById<TextView>(R.id.mg_current_time).alpha = alpha
        }
    }

    override fun refreshCurrentPage() {
        // Replays the selection for the pager's current item, which refreshes currentMedia, the
        // titles and the seek bar.
        pageChangeCallback?.onPageSelected(findViewById<ViewPager2>(R.id.album_viewpager2).currentItem)
    }

    override fun isCurrentMedia(mediaBean: MediaBean): Boolean {
        // Relies on MediaBean's equals, and is false when nothing is selected.
        return currentMedia == mediaBean
    }

    override fun initSystemBarColor() {
        StatusBarUtil.setStatusBarColor(this, Color.BLACK, true, false)
    }

    override fun getPageName(): String {
        return "AlbumContentActivity"
    }

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled(R.drawable.tysmart_back_white, null)
    }

    override fun isAdaptTheme(): Boolean {
        return false
    }

    override fun isUseCustomTheme(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_content)
        // This flag is read before initView, because initView uses it to set the download button's
        // visibility.
        supportDownload = intent.getBooleanExtra("extra_support_download", false)
        // initData must run before initView, because the adapter and pager use the list and
        // position it checks.
        initData()
        initToolbar()
        initView()
        // The presenter is created last, after the views it reports to exist.
        initPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        // Clears the shared list so a later launch cannot pick up a stale one.
        mediaList = null
    }

    override fun onRestart() {
        super.onRestart()
        // Sends payload 101 to the visible page when the activity returns from the stopped state.
        adapter?.notifyItemChanged(position, 101)
    }
}
