/*
 * One title/value row: construction inflates the row layout into this LinearLayout and binds its
 * two text views, and setTitleAndValue writes both strings into them.
 */
package com.tuya.property.visitors.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import unnamed.Tracer

/**
 * Both attrs and defStyleAttr have defaults, so a row can be built from a Context alone, as
 * BaseShowInfoView does for each entry it shows.
 */
class BaseShowInfoItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var titleTv: TextView
    private lateinit var infoView: TextView

    private fun initView(context: Context?, attrs: AttributeSet?) {
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        LayoutInflater.from(context).inflate(LayoutRes.visitor_view_base_show_info_block_item, this)
        titleTv = findViewById(IdRes.data_view_block_item_title)
        infoView = findViewById(IdRes.data_view_block_item_value)
    }

    /**
     * Writes both strings unconditionally, empty ones included, unlike the emptiness checks in
     * BaseInfoDataView.setUserInfo.
     */
    fun setTitleAndValue(title: String, value: String) {
        titleTv.text = title
        infoView.text = value
    }

    init {
        initView(context, attrs)
    }
}
