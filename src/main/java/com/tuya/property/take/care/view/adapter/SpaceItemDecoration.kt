/*
 * Item decoration that puts the same gap above each row, the first row included.
 */
package com.tuya.property.take.care.view.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceDp] above every row.
 */
class SpaceItemDecoration(context: Context, spaceDp: Float) : RecyclerView.ItemDecoration() {
    /**
     * Converted from dp to pixels once and truncated; for example, 5dp at density 2.75 gives 13px.
     */
    private val space = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, spaceDp, context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
    }
}
