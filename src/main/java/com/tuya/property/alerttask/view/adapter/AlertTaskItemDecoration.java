package com.tuya.property.alerttask.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the alert task cards: verticalSpace above each card, horizontalSpace at the sides,
 * and below the last card only when spaceAfterLast is set.
 */
public class AlertTaskItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final int horizontalSpace;
    private final boolean spaceAfterLast;

    public AlertTaskItemDecoration(int verticalSpace, int horizontalSpace, boolean spaceAfterLast) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.spaceAfterLast = spaceAfterLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.top = verticalSpace;
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
        int position = parent.getChildAdapterPosition(view);
        if (spaceAfterLast && parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = verticalSpace;
        }
    }
}
