/*
 * Inflates a layout of three text views into this LinearLayout and fills its name, sex and phone
 * fields on request. Construction runs the init block, which calls initView to inflate the layout
 * and look up the three views into nullable fields. setUserInfo then writes into them with safe
 * calls, so a view that findViewById did not find stays null and its value is silently dropped.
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
import unnamed.Tracer

class BaseInfoDataView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var nameView: TextView? = null
    private var sexView: TextView? = null
    private var phoneView: TextView? = null

    private fun initView(context: Context?, attrs: AttributeSet?) {
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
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
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        // The two-argument inflate with a non-null root attaches the inflated views to this
        // layout, which is why the findViewById calls below can find them on this.
        LayoutInflater.from(context).inflate(LayoutRes.visitor_base_info_view, this)
        nameView = findViewById(IdRes.visitor_base_info_user_name)
        sexView = findViewById(IdRes.visitor_base_info_user_sex)
        phoneView = findViewById(IdRes.visitor_base_info_user_phone)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
    }

    /**
     * Each argument is applied only when it is neither null nor empty, so missing values keep
     * whatever text the view already shows; for example setUserInfo("Ann", "", null) changes only
     * the name.
     */
    fun setUserInfo(name: String?, sex: String, phone: String?) {
        if (!TextUtils.isEmpty(name)) {
            nameView?.setText(name)
        }
        if (!TextUtils.isEmpty(sex)) {
            sexView?.setText(sex)
        }
        if (!TextUtils.isEmpty(phone)) {
            phoneView?.setText(phone)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fields above
     * are set to null before initView assigns them; moving this block above the fields would let
     * their = null initializers wipe the looked-up views.
     */
    init {
        initView(context, attrs)
    }
}
