/*
 * Reserves room after each row of a RecyclerView and paints the drawable into it, below the row or
 * to its right. getItemOffsets and onDraw both ask hasDivider, so a row gets space exactly when it
 * gets paint. With no drawable, no adapter, or a row without an adapter position, a row gets
 * neither. Offsets are measured during layout, so a drawable set later shows once the list lays
 * out again.
 */
package com.tuya.property.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows of a vertical (orientation 1) or horizontal list;
 * showLast also draws one after the last row.
 */
public class PatrolDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared only with RecyclerView.VERTICAL; any other value is handled as horizontal.
     */
    private final int orientation;
    private final boolean showLast;
    private Drawable divider;

    public PatrolDividerDecoration(Context context, int orientation, boolean showLast) {
        this.orientation = orientation;
        this.showLast = showLast;
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    /**
     * Example with three items: showLast false gives dividers after positions 0 and 1 only, and
     * showLast true gives all three.
     */
    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return divider != null && adapter != null && position != RecyclerView.NO_POSITION
                && (showLast || position < adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            // At least one pixel, because a drawable without an intrinsic size, such as a
            // ColorDrawable, reports -1.
            outRect.set(0, 0, 0, Math.max(1, divider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(1, divider.getIntrinsicWidth()), 0);
        }
    }

    /**
     * Runs before the rows draw, so the divider sits beneath them; across the list it spans only
     * the padded area.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + Math.max(1, divider.getIntrinsicHeight()));
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + Math.max(1, divider.getIntrinsicWidth()),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
