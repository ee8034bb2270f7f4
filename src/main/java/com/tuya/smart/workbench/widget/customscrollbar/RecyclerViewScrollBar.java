/*
 * Draws itself from the attached RecyclerView's horizontal scroll range, extent and offset on
 * every onDraw. attachToRecyclerView adds a scroll listener that invalidates this view on each
 * scroll, so the indicator follows the list. The builder-style setters only store values, and
 * apply() redraws with them.
 */
package com.tuya.smart.workbench.widget.customscrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal scroll bar under a horizontally scrolling list: a track, and an indicator whose
 * width and place follow the part of the list on screen.
 */
public class RecyclerViewScrollBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    /**
     * Starts at 0, so nothing is visible until a height is set.
     */
    private int barHeight;

    private int barRadius;

    private boolean autoHide;

    private RecyclerView recyclerView;

    public RecyclerViewScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewScrollBar setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        return this;
    }

    public RecyclerViewScrollBar setTrackColor(int color) {
        trackPaint.setColor(color);
        return this;
    }

    public RecyclerViewScrollBar setBarHeight(int barHeight) {
        this.barHeight = barHeight;
        return this;
    }

    public RecyclerViewScrollBar setBarRadius(int barRadius) {
        this.barRadius = barRadius;
        return this;
    }

    public RecyclerViewScrollBar setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    public void apply() {
        invalidate();
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same list again is ignored, so it never gets a second scroll listener.
        if (this.recyclerView == recyclerView) {
            return;
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // Centres the bar vertically: a 20 px tall view with a 4 px bar gives top 8.
        float top = (getHeight() - barHeight) / 2f;
        rect.set(0, top, width, top + barHeight);
        canvas.drawRoundRect(rect, barRadius, barRadius, trackPaint);
        // The track is drawn even when no list is attached.
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        // With nothing to scroll (range 0) no indicator is drawn, and autoHide also hides it when
        // the whole content fits on screen.
        if (range <= 0 || (autoHide && extent >= range)) {
            return;
        }
        // The width is proportional to the visible share: width 300, extent 500 and range 1500
        // give 100.
        float indicatorWidth = width * Math.min(1f, (float) extent / range);
        // Spreads the offset over the free space: (300 - 100) × 500 / (1500 - 500) = 100. The max
        // with 1 avoids dividing by zero when extent equals range.
        float left = (width - indicatorWidth) * recyclerView.computeHorizontalScrollOffset() / Math.max(1, range - extent);
        rect.set(left, top, left + indicatorWidth, top + barHeight);
        canvas.drawRoundRect(rect, barRadius, barRadius, indicatorPaint);
    }
}
