/*
 * setViewPager builds one equal-weight title per page from the pager adapter and starts following
 * page changes. Tapping a title moves the pager and then notifies the listener. select restyles
 * the titles whenever a page is selected. Titles are built only in setViewPager, so a pager whose
 * page count or titles change needs setViewPager called again.
 */
package com.tuya.property.take.care.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * Tab strip over a ViewPager: one title per page, the selected one underlined.
 */
class TYPropertyTabs @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnItemTabClickListener {
        fun onItemTabClick(position: Int)
    }

    /**
     * The row of titles.
     */
    inner class TabStrip : LinearLayout(context) {
        var indicatorLineWidth = 0
            private set
        var indicatorLineHeight = 0
            private set

        fun setIndicatorLineWidth(width: Int) {
            indicatorLineWidth = width
        }

        fun setIndicatorLineHeight(height: Int) {
            indicatorLineHeight = height
        }
    }

    val tabs: TabStrip? = TabStrip()
    private var viewPager: ViewPager? = null
    /**
     * A single listener instance, so it can be taken off the previous pager when another one is
     * set.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }
    private var listener: OnItemTabClickListener? = null

    init {
        orientation = VERTICAL
        tabs?.orientation = HORIZONTAL
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnItemTabClickListener(listener: OnItemTabClickListener) {
        this.listener = listener
    }

    fun setViewPager(pager: ViewPager) {
        // Removes the listener from the old pager first, so that pager no longer restyles this
        // strip.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        val strip = tabs ?: return
        strip.removeAllViews()
        // A pager without an adapter leaves the strip empty.
        val count = pager.adapter?.count ?: 0
        for (i in 0 until count) {
            val title = TextView(context)
            title.text = pager.adapter?.getPageTitle(i)
            title.gravity = Gravity.CENTER
            // The 24 of vertical padding is in pixels, not dp.
            title.setPadding(0, 24, 0, 24)
            // Setting currentItem fires onPageSelected, which restyles the tabs; the listener is
            // called after that.
            title.setOnClickListener {
                pager.currentItem = i
                listener?.onItemTabClick(i)
            }
            strip.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        pager.addOnPageChangeListener(pageListener)
        // Styles the pager's current page right away, since no page change will fire for it.
        select(pager.currentItem)
    }

    /**
     * The selected title turns blue and underlined and the others grey. A position outside the
     * range leaves none selected. The cast expects every child of the strip to be a title added by
     * setViewPager.
     */
    private fun select(position: Int) {
        val strip = tabs ?: return
        for (i in 0 until strip.childCount) {
            val title = strip.getChildAt(i) as TextView
            title.setTextColor(if (i == position) Color.parseColor("#FF1082FE") else Color.parseColor("#FF666666"))
            title.paint.isUnderlineText = i == position
            title.invalidate()
        }
    }

}
