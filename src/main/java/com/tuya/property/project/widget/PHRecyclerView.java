/*
 * RecyclerView that caps its own height at two thirds of the screen height. The cap is computed
 * once in the constructor and then replaces the height spec on every measure pass, while the width
 * spec passes through unchanged.
 */
package com.tuya.property.project.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

public class PHRecyclerView extends RecyclerView {

    /**
     * height cutoff value
     */
    private float heightLimit = 0;

    public PHRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PHRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // For a screen 1920 pixels high this gives 1280. If the window manager is null the limit
        // is 0, so the view measures with zero maximum height.
        heightLimit = getScreenHeight(getContext()) * (2f / 3);
    }

    /**
     * Returns the screen height in pixels, or 0 if the window manager is unavailable.
     */
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            return size.y;
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets the list be shorter than the cap but never taller. The incoming heightSpec
        // is not used, so the parent's height constraint does not reach super.onMeasure.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec((int) heightLimit, MeasureSpec.AT_MOST));
    }
}
