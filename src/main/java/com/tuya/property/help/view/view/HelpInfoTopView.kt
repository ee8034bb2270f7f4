/*
 * Shows the top part of a butler help detail: category, content, requester, address, fee and a row
 * of attachment thumbnails. The constructor inflates a layout into this LinearLayout and caches
 * its child views. setData then fills those views from one detail bean, and it can be called again
 * because it clears old thumbnails first. Tapping a thumbnail passes the full URL list and its
 * index to the listener from setOnImageClickListener. Tapping the requester row opens the dialer
 * through callContact.
 */
package com.tuya.property.help.view.view

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.property.help.view.listener.OnImageClickListener
import com.tuya.sdk.blelib.utils.ListUtils
import com.tuya.smart.uispecs.component.util.DensityUtils
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.utils.StringUtils

class HelpInfoTopView : LinearLayout {

    private var categoryNameTitle: TextView? = null
    private var categoryContent: TextView? = null
    private var imagesLayout: ViewGroup? = null
    private var fromNameText: TextView? = null
    private var fromNameLayout: ViewGroup? = null
    private var addressValue: TextView? = null
    private var costValue: TextView? = null

    private var imageClickListener: OnImageClickListener? = null
    /**
     * Shadows View.context with the constructor's nullable argument, and every getString, dip2px
     * and startActivity call here reads this field.
     */
    private var context: Context? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    /**
     * Builds a tel: URI so ACTION_DIAL prefills the number, for example "123" becomes tel:123, and
     * the user still confirms the call. Nothing starts if context is null.
     */
    private fun dialPhone(contact: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$contact")
        intent.data = data
        context?.startActivity(intent)
    }

    private fun initViews(context: Context?, attrs: AttributeSet?) {
        this.context = context
        //加载xml布局
        LayoutInflater.from(context).inflate(ButlerHelpLayouts.butter_help_detail_top_view, this)
        //绑定组件
        categoryNameTitle = findViewById(ButlerHelpIds.butter_help_detail_category_name_title_tv)
        categoryContent = findViewById(ButlerHelpIds.butter_help_detail_category_content_tv)
        imagesLayout = findViewById(ButlerHelpIds.butter_help_detail_imgs_ll)
        fromNameText = findViewById(ButlerHelpIds.butter_help_from_name_tv)
        fromNameLayout = findViewById(ButlerHelpIds.butter_help_from_name_rl)
        addressValue = findViewById(ButlerHelpIds.butter_help_address_value_tv)
        costValue = findViewById(ButlerHelpIds.butter_help_cost_value_tv)
    }

    fun setData(detailBean: TuyaPropertyButlerHelpDetailBean) {
        // Converts a 68dp square thumbnail size and an 8dp right gap to pixels. One params object
        // is shared by every thumbnail and the contact listener.
        val interval = DensityUtils.dip2px(context, 68f)
        val imgMarginRight = DensityUtils.dip2px(context, 8f)
        val params = LinearLayout.LayoutParams(interval, interval).apply {
            setMargins(0, 0, imgMarginRight, 0)
        }
        categoryNameTitle?.text = detailBean.categoryName
        categoryContent?.text = detailBean.content
        fromNameText?.text = detailBean.applyUser
        addressValue?.text = detailBean.address

        // An empty fee or exactly "0" shows the free label. Any other fee is shown raw with the
        // yuan string appended, so "15" becomes "15" followed by that suffix.
        costValue?.text = if (StringUtils.isEmpty(detailBean.fee)
            || TextUtils.equals("0", detailBean.fee)) {
            context?.getString(HelpDetailStringIds.ty_property_butler_help_free)
        } else {
            "${detailBean.fee}${context?.getString(HelpDetailStringIds.ty_property_yuan)}"
        }

        // Clearing first stops repeated setData calls from stacking thumbnails. The row is hidden
        // when there are no attachments.
        imagesLayout?.removeAllViews()
        imagesLayout?.visibility = if (ListUtils.isEmpty(detailBean.attachments)) View.GONE else View.VISIBLE
        detailBean.attachments?.forEachIndexed { index, url ->
            val image = SimpleDraweeView(context)
            val radius = DensityUtils.dip2px(context, 4f)
            val round = RoundingParams().apply {
                setCornersRadius(radius.toFloat())
            }
            // Each thumbnail gets its own hierarchy with 4dp rounded corners.
            val hierarchy = GenericDraweeHierarchyBuilder(resources).build()
            hierarchy?.roundingParams = round
            image.hierarchy = hierarchy
            image.setImageURI(url)
            image.setOnClickListener {
                ViewTrackerAgent.onClick(it)
                // The listener receives the whole list plus the tapped position, which is captured
                // per iteration.
                imageClickListener?.onImageClick(detailBean.attachments as ArrayList<String>, index)
            }
            imagesLayout?.addView(image, params)
        }
        fromNameLayout?.apply {
            // Each setData replaces the row's listener, so a tap dials the latest bean's contact.
            ViewUtils.setOnClickListener(this, ContactClickListener(detailBean, this@HelpInfoTopView, params))
        }
    }

    fun setOnImageClickListener(listener: OnImageClickListener) {
        // Only one listener is kept, and a later call replaces it. Image taps do nothing while it
        // is unset.
        imageClickListener = listener
    }

    companion object {

        // Gives ContactClickListener access to the private dialer
        fun callContact(view: HelpInfoTopView, contact: String) {
            view.dialPhone(contact)
        }
    }

}
