/*
 * Extension functions bind view state. One switches a view between gone and visible. The other
 * stacks a background and a tinted icon into one drawable and sets it at the right edge of a text
 * view.
 */
package com.tuya.smart.push.keeplive.adapters

import android.graphics.drawable.Drawable
import android.widget.TextView
import android.view.View

import androidx.core.content.ContextCompat

import com.tuya.smart.drawable.builder.DrawableBuilder
import com.tuya.smart.push.keep_alive.R
import com.tuya.smart.uispecs.component.util.DrawableUtils

/**
 * False maps to VISIBLE, never INVISIBLE, so the view takes its layout space again.
 */
fun View.bindIsGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * Shows the activated toggle drawable at the right of the text when [activated].
 */
fun TextView.bindWhenActivated(activated: Boolean) {
    // With activated false the method returns without touching the compound drawables.
    if (activated) {
        // If the background resource resolves to null, nothing is built or set.
        ContextCompat.getDrawable(context, R.drawable.keep_alive_item_toggle_activated_bg)?.let { bg: Drawable ->
            DrawableBuilder().apply {
                addDrawable(bg)
                // tinted icon
                ContextCompat.getDrawable(
                    context,
                    R.drawable.keep_alive_item_toggle_activated_ic
                )?.let {
                    // The icon is tinted with the theme color before it is layered above the
                    // background. A null from either step leaves only the background layer.
                    DrawableUtils.tintDrawable(
                        it,
                        ContextCompat.getColor(context, R.color.ty_theme_color_m3_n1)
                    )
                }?.let {
                    addDrawable(it)
                }
            }.buildRight().let {
                // Only the right slot is filled; left, top and bottom are set to null.
                setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            }
        }
    }
}
