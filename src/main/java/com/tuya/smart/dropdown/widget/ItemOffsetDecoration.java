/*
 * Adds theme spacing above and to the left of each grid cell, taking both from the dimension
 * Dimens.ty_theme_dimen_p2. Cells whose layout position is a multiple of spanCount get no left
 * spacing.
 */
package com.tuya.smart.dropdown.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.dropdown.Dimens;

import unnamed.Tracer;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    /**
     * Always replaced by the constructor argument. It must be non-zero because getItemOffsets
     * divides by it.
     */
    private int spanCount = 3;
    private Context context;

    public ItemOffsetDecoration(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        // The pixel dimension is cut to an int by the cast. Right and bottom are not set here.
        outRect.top = (int) context.getResources().getDimension(Dimens.ty_theme_dimen_p2);
        outRect.left = (int) context.getResources().getDimension(Dimens.ty_theme_dimen_p2);

        // Items in the first column get no left spacing
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            // With spanCount 3, positions 0, 3 and 6 reach this line, while position 4 (4 % 3 = 1)
            // keeps its left spacing.
            outRect.left = 0;
        }
    }
}
