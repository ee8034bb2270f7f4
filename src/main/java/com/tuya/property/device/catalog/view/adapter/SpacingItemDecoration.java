/*
 * Sets the offsets around each RecyclerView row. The left and right get the horizontal value, and
 * the top gets the vertical value unless the row is the first one and includeEdge is false. The
 * bottom is never set.
 */
package com.tuya.property.device.catalog.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between rows (vertical) and on the sides (horizontal); includeEdge adds it above the
 * first row too.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int vertical;
    private final int horizontal;
    private final boolean includeEdge;

    public SpacingItemDecoration(int vertical, int horizontal, boolean includeEdge) {
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a row being removed. Such a row gets the vertical
        // top space.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = horizontal;
        outRect.right = horizontal;
        // For example, with vertical 12 and includeEdge false, row 0 gets top 0 and row 1 gets top
        // 12. With includeEdge true, both rows get 12.
        outRect.top = position == 0 && !includeEdge ? 0 : vertical;
    }
}
