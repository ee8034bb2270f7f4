/*
 * Adds spacing around RecyclerView items by filling the offset rect that RecyclerView requests for
 * each child in getItemOffsets. The three settings are fixed at construction and read on every
 * layout pass. In top-only mode each item gets space above it. Otherwise each item gets left,
 * right and bottom space, and the item at position 0 also gets top space, so gaps between
 * neighbouring items are not doubled.
 */
package com.tuya.property.conveniencelending.view.Adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Tracer;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel amounts written straight into outRect; verticalSpacing is used for top and bottom
     * space, horizontalSpacing for left and right.
     */
    private int verticalSpacing;
    private int horizontalSpacing;

    /**
     * Chooses the branch in getItemOffsets; when true, horizontalSpacing is never applied.
     */
    private boolean topOnly;


    /**
     * @param topOnly 为 true 时只加 top spacing
     */
    public ItemSpacingDecoration(int verticalSpacing, int horizontalSpacing, boolean topOnly) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.topOnly = topOnly;
    }

    /**
     * Sides that the chosen branch does not assign are left as they came in.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        // Top-only example: with verticalSpacing 16, every item gets 16 above it, so the first
        // item also sits 16 from the list's top edge and nothing is added below the last.
        if (topOnly) {
            outRect.top = verticalSpacing;
        } else {
            // The chained assignment gives left and right the same horizontalSpacing.
            outRect.right = outRect.left = horizontalSpacing;
            outRect.bottom = verticalSpacing;
            // Only the first item gets top space. With verticalSpacing 16 it has 16 above and
            // below, and each later item has just its own 16 below, so gaps between rows stay 16
            // rather than 32.
            if (parent.getChildPosition(view) == 0) {
                outRect.top = verticalSpacing;
            }
        }
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
    }
}
