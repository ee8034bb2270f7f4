/*
 * A title-and-value pair of text views inflated from an item layout, and setData writes a string
 * title and an integer value into them.
 */
package com.tuya.property.visitors.view.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes

class ShowDataView : LinearLayout {
    private var titleView: TextView? = null
    private var valueView: TextView? = null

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
        LayoutInflater.from(context).inflate(LayoutRes.visitor_view_show_data_view_item, this)
        titleView = findViewById(IdRes.data_view_item_title)
        valueView = findViewById(IdRes.data_view_item_value)
    }

    fun setData(title: String, value: Int) {
        titleView?.let {
            // An empty title leaves whatever title text the view already shows, so a caller can
            // update only the number.
            if (TextUtils.isEmpty(title).not()) {
                it.text = title
            }
        }
        // The value is always rewritten as its decimal string; for example, 0 shows as "0" and -3
        // shows as "-3".
        valueView?.text = value.toString()
    }
}
