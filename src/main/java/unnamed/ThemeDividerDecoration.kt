/*
 * Draws a thin horizontal divider under each RecyclerView item except the last adapter item.
 * getItemOffsets reserves dividerHeight pixels below every non-last item. onDraw then paints the
 * ColorDrawable into that same reserved strip, inset on both sides by dividerMargin plus the
 * parent's horizontal padding.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.children
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.TYThemeUtil
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.uicommoncomponents.R

class ThemeDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ColorDrawable(ContextCompat.getColor(context, R.color.ty_theme_color_b4_n7))
    private val dividerHeight = TYThemeUtil.dp2px(context, 0.5f)
    /**
     * The theme dimension P4 is treated as a dp value and converted to pixels; onDraw applies it
     * on both the left and the right.
     */
    private val dividerMargin = TYThemeUtil.dp2px(context, TyTheme.getDimen(ThemeDimens.P4))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Example: with 5 items, positions 0–3 get a bottom offset of dividerHeight and position 4
        // gets 0, so no gap follows the final item.
        outRect.bottom = if (position != adapter.itemCount - 1) dividerHeight else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        for (child in parent.children) {
            val position = parent.getChildAdapterPosition(child)
            // A child with no position or holding the last item is skipped; later children
            // still get their divider.
            if (position == RecyclerView.NO_POSITION || position == adapter.itemCount - 1) continue
            // The strip starts at child.bottom, so it fills exactly the offset that getItemOffsets
            // reserved below the child.
            divider.bounds = Rect(
                parent.paddingStart + dividerMargin,
                child.bottom,
                parent.width - parent.paddingEnd - dividerMargin,
                child.bottom + dividerHeight
            )
            divider.draw(canvas)
        }
    }
}
