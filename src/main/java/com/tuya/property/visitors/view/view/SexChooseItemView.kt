/*
 * A two-option sex picker that inflates its layout, finds the label, female and male text views,
 * and keeps chooseSex in step with whichever option is highlighted. Every tap goes through
 * selectSex, which stores the code (2 for female, 1 for male), flips the selected state of both
 * views and then restyles them in updateSexUi. Female is selected during construction, so
 * chooseSex reads 2 before any tap.
 */
package com.tuya.property.visitors.view.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.visitors.view.ColorRes
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes

class SexChooseItemView : LinearLayout {
    private var femaleView:TextView? = null
    private var maleView:TextView? = null
    private var labelView:TextView? = null
     /**
      * Readable from outside but written only by selectSex; the starting 2 matches the default
      * selection made in initView.
      */
     var chooseSex = 2 // 1: male, 2: female
        private set

    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(LayoutRes.visitor_sex_choose_item_view, this)
        labelView = findViewById(IdRes.tv_visitor_input_visitor_sex_label)
        femaleView = findViewById(IdRes.cb_sex_female)
        maleView = findViewById(IdRes.cb_sex_male)
        bindClickListeners();
        // Runs after the findViewById calls so the styling reaches the views; with null views the
        // safe calls would skip them and only chooseSex would change.
        selectSex(true)
    }

    private fun bindClickListeners() {
        femaleView?.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            selectSex(true)
        }
        maleView?.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            selectSex(false)
        }
    }

    private fun selectSex(isFemale: Boolean) {
        chooseSex = if (isFemale) 2 else 1
        femaleView?.isSelected = isFemale
        maleView?.isSelected = !isFemale
        updateSexUi(isFemale);
    }

    private fun updateSexUi(isFemale:Boolean) {
        // The chosen option gets the m1 color and bold type, the other gets b2_n3 and normal type;
        // for example, tapping male makes male m1 and bold, female b2_n3 and normal.
        femaleView?.setTextColor(resources.getColor(if (isFemale) ColorRes.ty_theme_color_m1 else ColorRes.ty_theme_color_b2_n3))
        maleView?.setTextColor(resources.getColor(if (isFemale) ColorRes.ty_theme_color_b2_n3 else ColorRes.ty_theme_color_m1))
        femaleView?.setTypeface(Typeface.defaultFromStyle(if (isFemale) Typeface.BOLD else Typeface.NORMAL))
        maleView?.setTypeface(Typeface.defaultFromStyle(if (isFemale) Typeface.NORMAL else Typeface.BOLD))
    }

    companion object
}
