/*
 * A board of three ShowDataView children, found by id after inflating its layout, that show
 * today's visitor, not-yet-visited and already-visited counts. setData takes the three counts in
 * that order and gives each child a localized title together with its number.
 */
package com.tuya.property.visitors.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.property.visitors.view.StringRes

class ShowDataBordView : LinearLayout {
    private var visitorsView: ShowDataView? = null
    private var notVisitedView: ShowDataView? = null
    private var hasVisitedView: ShowDataView? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(
        context: Context?,
        attrs: AttributeSet?
    ) {
        LayoutInflater.from(context).inflate(LayoutRes.visitor_view_show_data_view_layout, this)
        // The ids sdv1, sdv2 and sdv3 are paired with visitors, not-visited and has-visited in
        // that order, and setData relies on this pairing.
        visitorsView = findViewById(IdRes.visitor_show_data_sdv1)
        notVisitedView = findViewById(IdRes.visitor_show_data_sdv2)
        hasVisitedView = findViewById(IdRes.visitor_show_data_sdv3)
    }

    /**
     * Arguments are positional: data1 goes to visitors, data2 to not-visited, data3 to
     * has-visited, so swapping them mislabels the numbers.
     */
    fun setData(data1: Int, data2: Int, data3: Int) {
        visitorsView?.setData(context.getString(StringRes.ty_property_visitor_today_visitors), data1)
        notVisitedView?.setData(context.getString(StringRes.ty_property_visitor_today_not_visit), data2)
        hasVisitedView?.setData(context.getString(StringRes.ty_property_visitor_today_has_visited), data3)

    }
}
