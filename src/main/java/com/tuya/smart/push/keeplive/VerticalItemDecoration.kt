/*
 * Draws divider lines between RecyclerView rows, using a keep-alive check list drawable in place
 * of the default divider. It reserves no offset after the final adapter item, so no gap follows
 * the last row. Orientation defaults to vertical and is passed straight to DividerItemDecoration.
 */
package com.tuya.smart.push.keeplive

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.push.keep_alive.R

class VerticalItemDecoration(
    private val context: Context,
    private val orientation: Int = DividerItemDecoration.VERTICAL,
) : DividerItemDecoration(context, orientation) {
    init {
        // If the drawable lookup returns null, the divider drawable from DividerItemDecoration is
        // kept.
        ContextCompat.getDrawable(context, R.drawable.keep_alive_check_list_divider_item_decoration_h)
            ?.let {
                this.setDrawable(it)
            }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // No divider after the last item
        if (parent.adapter != null && position == parent.adapter!!.itemCount - 1) {
            outRect.setEmpty()
            return
        }
        // Every other item gets the library offset, a bottom inset equal to the drawable height
        // when vertical.
        super.getItemOffsets(outRect, view, parent, state)
    }
}
