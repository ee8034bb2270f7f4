/*
 * Shows a list of photos as swipeable, zoomable pages in a ViewPager, one page per PhotoInfo.
 * instantiateItem inflates a page, applies the shared scale factor, loads originalUrl as a remote
 * or local-file Uri through a new Fresco controller, and adds the page to the container.
 * destroyItem detaches that controller before removing the view. Single taps are forwarded to the
 * optional OnGalleryViewClickListener, and plain clicks go to the view tracker.
 */
package com.tuya.smart.gallery.preview.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.gallery.preview.R
import com.tuya.smart.community.choose_pic.util.zoomable.AbstractAnimatedZoomableController
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomTapListener
import com.tuya.smart.community.choose_pic.util.zoomable.ZoomableDraweeView
import com.tuya.smart.gallerypick.bean.PhotoInfo

import java.io.File

/**
 * scale is applied to every page's zoomable controller as its scale factor when the page is built.
 */
class ImagePreviewAdapter(context: Context, private var photos: List<PhotoInfo>, private var scale: Float) : PagerAdapter() {
    private var context: Context? = null
    private var listener: OnGalleryViewClickListener? = null

    init {
        this.context = context
    }

    override fun getCount(): Int {
        return photos.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager discard and rebuild every page on
        // notifyDataSetChanged, so a list replaced through setPhotos shows up on pages already
        // created.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // context is assigned once in init, so it is set by the time the pager asks for pages.
        val view =  createPageView(context!!, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only pages whose position is still inside the current list get their controller cleared;
        // removing the view happens in every case.
        if (photos.isNotEmpty() && position < photos.size) {
            (`object` as? ZoomableDraweeView)?.controller = null
        }
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    private fun createPageView(context: Context, position: Int) = (View.inflate(context, R.layout.layout_normal_view, null)).apply {
        val imageView = findViewById<ZoomableDraweeView>(R.id.zd_photo_view)
        (imageView.zoomableController as AbstractAnimatedZoomableController).setScaleFactor(scale)

        // Remote URLs are loaded as-is, anything else is treated as a local file path
        val photoInfo = this@ImagePreviewAdapter.photos[position]
        // A null or empty originalUrl gives a null Uri, so nothing is loaded. Any path starting
        // with "http" counts as remote.
        val imageUri = if (TextUtils.isEmpty(photoInfo.originalUrl)) null else (if (photoInfo.originalUrl!!.startsWith("http")) Uri.parse(photoInfo.originalUrl) else Uri.fromFile(File(photoInfo.originalUrl!!)))

        // FIT_CENTER shows the whole image scaled to fit, with no cropping.
        imageView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        // Lets the parent pager take over touches while the image is zoomed, so swiping can still
        // change pages.
        imageView.setAllowTouchInterceptionWhileZoomed(true)
        imageView.setIsLongpressEnabled(false)
        imageView.setTapListener(object : ZoomTapListener(imageView) {
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                if (this@ImagePreviewAdapter.listener != null) {
                    this@ImagePreviewAdapter.listener!!.onImageClick()
                }
                // The tap is passed on to the superclass whether or not a listener is set.
                return super.onSingleTapConfirmed(e)
            }
        })

        val controller = Fresco.newDraweeControllerBuilder().setUri(imageUri)
                .setAutoPlayAnimations(true)
                .build()
        imageView.controller = controller

        imageView.setOnClickListener(TrackingClickListener)
    }

    fun getPhotos_(): List<PhotoInfo> {
        return photos
    }

    /**
     * Nothing is redrawn here; the caller must call notifyDataSetChanged for the new list to be
     * shown.
     */
    fun setPhotos(photos: ArrayList<PhotoInfo>) {
        this.photos = photos
    }

    fun setClickListener(listener: OnGalleryViewClickListener) {
        this.listener = listener
    }

    companion object

    interface OnGalleryViewClickListener {
        fun onImageClick()
    }

    /**
     * A single shared instance serves as the click listener on every page.
     */
    private object TrackingClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ViewTrackerAgent.onClick(v)
        }
    }
}
