/*
 * A horizontal card that shows how many help tasks are pending and, when tapped, opens the
 * housekeeper service page for the current project. Each constructor ends in initView, which
 * stores the context, inflates the layout, finds the child views, binds the click, and then shows
 * a zero count. After that, each setData call replaces the value text with one built by
 * buildHelpText.
 */
package com.tuya.property.help.view.view

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.help.biz.ButlerHelpColors
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.property.project.api.AbsPropertyProjectService
import com.syteno.stencil.utils.ClickUtils
import com.tuya.smart.api.MicroContext

import unnamed.NavigationBuilder
import unnamed.Router

class ButterHelpView : LinearLayout {
    /**
     * Set in initView. While it is null, buildHelpText returns an empty builder, and the click
     * handler passes it to NavigationBuilder.
     */
    private var ownerContext: Context? = null
    private lateinit var contentLayout: RelativeLayout
    private lateinit var titleTv: TextView
    private lateinit var valueTv: TextView

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * A count of zero selects the no-task string. Any other count, negative ones included, is
     * formatted into the pending-task string, and the first place its digits appear is coloured
     * with the theme colour.
     */
    private fun buildHelpText(numOfHelpTotal: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val context = ownerContext ?: return spannableStringBuilder
        if (numOfHelpTotal == 0) {
            spannableStringBuilder.append(context.getString(HelpDetailStringIds.ty_property_butler_help_no_task))
        } else {
            val spannable =
                SpannableString(context.getString(HelpDetailStringIds.ty_property_butler_help_pending_task_format, numOfHelpTotal))
            // Finds where the formatted number starts so the colour span covers just its digits.
            // For a count of 12, the span runs from that index to index plus 2.
            val startIndex = spannable.indexOf("$numOfHelpTotal")
            spannable.setSpan(ForegroundColorSpan(context.resources.getColor(ButlerHelpColors.ty_theme_color_m2)),
                startIndex, startIndex + "$numOfHelpTotal".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannable)
        }
        return spannableStringBuilder
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        ownerContext = context
        // Passing this as the root attaches the inflated views to this layout, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(ButlerHelpLayouts.butter_help_home_base_view, this)
        titleTv = findViewById(ButlerHelpIds.butter_help_home_base_view_title_tv)
        valueTv = findViewById(ButlerHelpIds.butter_help_home_base_view_value_tv)
        contentLayout = findViewById(ButlerHelpIds.butter_help_home_content)
        // The lateinit views must be assigned before bindContentClick and setData use them.
        // setData(0) shows the no-task text until a real count is given.
        bindContentClick()
        setData(0)
    }

    private fun bindContentClick() {
        ClickUtils.setClickListener(contentLayout, object : View.OnClickListener {
            override fun onClick(v: View) {
                ViewTrackerAgent.onClick(v)
                val service = MicroContext.getServiceManager()
                        .findServiceByInterface<AbsPropertyProjectService>(AbsPropertyProjectService::class.java.name)
                // Navigation happens only when the project service is registered and returns a
                // non-empty project id. Otherwise, a tap is only recorded by the tracker.
                if (service != null && !TextUtils.isEmpty(service.projectId)) {
                    val bundle = Bundle()
                    // The project id is sent to the target page under the "block_id" key.
                    bundle.putString("block_id", service.projectId)
                    val builder = NavigationBuilder(ownerContext, "ty_py_housekeeper_service")
                    builder.addExtras(bundle)
                    Router.navigate(builder)
                }
            }
        })
    }

    fun setData(numOfHelpTotal: Int) {
        valueTv.text = buildHelpText(numOfHelpTotal)
    }
}
