/*
 * Shows the completed-service part of a help request: the finish text, the finisher's name with
 * the finish time, and a row of rounded attachment thumbnails. The constructor inflates the layout
 * and caches the three child views, which setData then fills from a detail bean. Each thumbnail
 * gets a click listener that passes the full attachment list and the tapped position to the image
 * click listener set from outside. setData clears old thumbnails first, so it can be called more
 * than once.
 */
package com.tuya.property.help.view.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpAftersalesBean
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.R
import com.tuya.property.help.view.listener.OnImageClickListener
import com.tuya.smart.uispecs.component.util.DensityUtils
import com.tuya.smart.utils.StatusBarUtil

class HelpServiceDoneView : LinearLayout {
    private var finishContentView: TextView? = null
    private var attachmentsContainer: ViewGroup? = null
    private var finishInfoView: TextView? = null
    /**
     * Stored from the constructor and used for dp conversion and for creating thumbnail views.
     */
    private var context: Context? = null

    /**
     * Read when a thumbnail is tapped, not when it is created. If it is null, taps only reach the
     * tracker.
     */
    var mOnImageClickListener: OnImageClickListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        this.context = context
        LayoutInflater.from(context).inflate(ButlerHelpLayouts.butter_help_detail_service_done_view, this)
        finishContentView = findViewById(ButlerHelpIds.butter_help_detail_add_content_tv)
        attachmentsContainer = findViewById(ButlerHelpIds.butter_help_detail_add_imgs_ll)
        finishInfoView = findViewById(ButlerHelpIds.butter_help_over_name_time_tv)
    }

    fun setData(detailBean: TuyaPropertyButlerHelpDetailBean) {
        // Every thumbnail is a 68dp square with an 8dp gap on its right. All thumbnails share this
        // one params object.
        val dimension =  DensityUtils.dpToPx(context, 68f)
        val marginStart =  DensityUtils.dpToPx(context, 8f)
        val itemParams = LinearLayout.LayoutParams(dimension, dimension)
        itemParams.setMargins(0, 0, marginStart, 0)

        val detail = detailBean.detail
        // When detail is null, nothing is updated, so the views keep what an earlier call showed.
        if (detail != null) {
            finishContentView?.text = detail.finishContent
            // Hidden when the finish text is null or empty, so no blank line is left.
            finishContentView?.visibility = if (TextUtils.isEmpty(detail.finishContent)) View.GONE else View.VISIBLE
            // Name and time are joined by a space. The time is formatted down to the minute.
            finishInfoView?.text = "${detail.finishMan} ${StatusBarUtil.formatTime(detail.finishTime, "yyyy-MM-dd HH:mm")}"

            // Removes thumbnails from an earlier call so they are not added twice.
            attachmentsContainer?.removeAllViews()
            // One thumbnail per attachment URL, in list order. The index is kept so the viewer can
            // open at the tapped image.
            detail.finishAttachments?.forEachIndexed { index, s ->
                val addImg = SimpleDraweeView(context)
                val rp = RoundingParams()
                rp.setCornersRadius(DensityUtils.dpToPx(context,  4f).toFloat())
                // Each view gets its own hierarchy with 4dp rounded corners. A placeholder is
                // shown if the image fails to load.
                val drawable = GenericDraweeHierarchyBuilder(resources).build()
                drawable?.roundingParams = rp
                drawable?.setFailureImage(R.drawable.help_icon_img_holder)
                addImg.hierarchy = drawable
                addImg.setImageURI(s)
                addImg.setOnClickListener(AttachmentClickListener(index, detail, this, itemParams))
                attachmentsContainer?.addView(addImg, itemParams)
            }

        }


    }

    class AttachmentClickListener(private val index: Int, private val detail: TuyaPropertyButlerHelpAftersalesBean, private val helpView: HelpServiceDoneView, private val params: LinearLayout.LayoutParams) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Tracking runs on every tap, before the listener is checked.
            ViewTrackerAgent.onClick(view)
            val imageClickListener = helpView.mOnImageClickListener
            imageClickListener?.run {
                onImageClick(detail.finishAttachments as ArrayList<String>, index)
            }
        }
    }

    fun setOnImageClickListener(onImageClickListener: OnImageClickListener) {
        mOnImageClickListener = onImageClickListener
    }
}
