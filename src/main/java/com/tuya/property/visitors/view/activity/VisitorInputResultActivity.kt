/*
 * Builds the whole layout in code: a centred vertical column with a larger success message and a
 * tappable text below it. Tapping that text finishes the activity. The toolbar, title and up
 * button are set after the content view.
 */
package com.tuya.property.visitors.view.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.syteno.stencil.base.activity.BaseStencilActivity
import com.tuya.property.visitors.view.StringRes

/**
 * Shown after a visitor pass was created: the confirmation and a button back.
 */
class VisitorInputResultActivity : BaseStencilActivity() {

    override fun getPageName(): String = VisitorInputResultActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        column.addView(TextView(this).apply {
            setText(StringRes.ty_property_visitor_input_success)
            textSize = 18f
            gravity = Gravity.CENTER
        })
        column.addView(TextView(this).apply {
            setText(StringRes.ty_property_visitor_input_done)
            gravity = Gravity.CENTER
            // setPadding takes pixels, so the 48 gap between message and button changes with
            // screen density.
            setPadding(0, 48, 0, 0)
            // Only finish() runs here; no result is set for the screen that started this one.
            setOnClickListener { finish() }
        })
        setContentView(column)
        initToolbar()
        setTitle(StringRes.ty_property_visitor_input)
        setDisplayHomeAsUpEnabled()
    }
}
