/*
 * Fills the evaluation section of a help detail screen. The section is hidden while the status is
 * "Processing". When a revisit is present, the view shows the revisit content, the name with the
 * formatted time, and the score as a rating. Otherwise it shows a no-evaluation message in a theme
 * colour and hides the rating and the name/time line. Both constructors go through initView, which
 * inflates the layout and looks up the views that setData fills in.
 */
package com.tuya.property.help.view.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.property.help.biz.ButlerHelpColors
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.smart.uispecs.component.util.DensityUtils
import com.tuya.smart.utils.StatusBarUtil

class HelpEvalView : LinearLayout {
    private var ownerContext: Context? = null
    /**
     * This is the only required child view. The other three are nullable and are reached through
     * safe calls.
     */
    private lateinit var evalContainer: ViewGroup
    private var contentTv: TextView? = null
    private var ratingBar: RatingBar? = null
    private var nameTimeTv: TextView? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        ownerContext = context
        LayoutInflater.from(context).inflate(ButlerHelpLayouts.butter_help_detail_eval_view, this)
        evalContainer = findViewById(ButlerHelpIds.butter_help_content) as ViewGroup
        contentTv = findViewById(ButlerHelpIds.butter_help_detail_eval_content_tv)
        ratingBar = findViewById(ButlerHelpIds.butter_help_detail_eval_rb)
        nameTimeTv = findViewById(ButlerHelpIds.butter_help_eval_name_time_tv)
    }



    /**
     * A revisit counts as present only when detail is not null and its revisitTime is not zero. A
     * time of zero means no revisit was made.
     */
    fun hasRevisit(detailBean: TuyaPropertyButlerHelpDetailBean): Boolean {
        return if (detailBean.detail == null) {
            false
        } else { 0L != detailBean.detail.revisitTime }
    }

    fun setData(detailBean: TuyaPropertyButlerHelpDetailBean) {
        // This runs before the null check on detail, so the container's visibility follows the
        // status even when detail is missing.
        evalContainer.visibility = if ("Processing" == detailBean.status) View.GONE else View.VISIBLE
        val d68 = DensityUtils.dp2px(ownerContext, 68f)
        val d8 = DensityUtils.dp2px(ownerContext, 8f)
        val layoutParams = LayoutParams(d68, d68)
        layoutParams.setMargins(0, 0, d8, 0)
        // When detail is missing, only the container visibility changes, and the child views keep
        // whatever they showed before.
        val detail = detailBean.detail ?: return
        if (hasRevisit(detailBean)) {
            if (TextUtils.isEmpty(detail.revisitContent)) {
                contentTv?.visibility = View.GONE
            } else {
                contentTv?.visibility = View.VISIBLE
                contentTv?.text = detail.revisitContent
            }
            // A space follows the name only when the name is not empty. If it is empty, the line
            // shows just the time in the pattern yyyy-MM-dd HH:mm.
            nameTimeTv?.text = ((if (TextUtils.isEmpty(detail.revisitMan)) "" else detail.revisitMan + " "
                    ) + StatusBarUtil.format(detail.revisitTime, "yyyy-MM-dd HH:mm"))
            nameTimeTv?.visibility = View.VISIBLE
            val ev = detail.revisitScore
            // The score is used as the rating value with no scaling. For example, a score of 4
            // becomes a rating of 4.0.
            ratingBar?.rating = ev.toFloat()
            ratingBar?.visibility = View.VISIBLE
        } else {
            contentTv?.text = ownerContext?.getString(HelpDetailStringIds.ty_property_butler_help_no_evaluate)
            val resources = ownerContext?.resources
            if (resources != null) {
                // The colour is applied only when the context is available.
                val evalEnableColor = resources.getColor(ButlerHelpColors.ty_theme_color_b6_2_n3)
                contentTv?.setTextColor(evalEnableColor)
            }
            ratingBar?.visibility = View.GONE
            nameTimeTv?.visibility = View.GONE
        }
    }
}
