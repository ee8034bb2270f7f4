/*
 * Draws separator lines in a RecyclerView. Each row is given extra space on its right and bottom,
 * and the decoration paints that space in one colour. The sizes and the colour are fixed when the
 * Builder builds the decoration.
 */
package com.tuya.safety.compliance.export.profile.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of one colour under each row (horizontalSpan high) and beside it (verticalSpan wide).
 */
class ItemDecoration private constructor(
    private val horizontalSpan: Int,
    private val verticalSpan: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reserving the space here is what leaves room for onDraw to paint. With both spans zero,
        // nothing is visible.
        outRect.set(0, 0, verticalSpan, horizontalSpan)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bottom strip runs past the right edge by verticalSpan, so it also fills the
            // corner where the two strips meet.
            c.drawRect(
                child.left.toFloat(), child.bottom.toFloat(),
                (child.right + verticalSpan).toFloat(), (child.bottom + horizontalSpan).toFloat(), paint
            )
            c.drawRect(
                child.right.toFloat(), child.top.toFloat(),
                (child.right + verticalSpan).toFloat(), child.bottom.toFloat(), paint
            )
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpan = 0
        private var verticalSpan = 0
        private var color = 0

        /**
         * This setter takes a dimension resource, while setVerticalSpan takes raw pixels and
         * truncates them, so 1.9f gives 1.
         */
        fun setHorizontalSpan(@DimenRes resId: Int) = apply {
            horizontalSpan = context.resources.getDimensionPixelSize(resId)
        }

        fun setVerticalSpan(px: Float) = apply { verticalSpan = px.toInt() }

        fun setColorResource(@ColorRes resId: Int) = apply { color = ContextCompat.getColor(context, resId) }

        fun build() = ItemDecoration(horizontalSpan, verticalSpan, color)
    }
}
