// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.a;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<D extends ChartData<?>> extends Chart<D> {
    private final a axisLeft = new a();
    private final a axisRight = new a();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a getAxisLeft() {
        return axisLeft;
    }

    public a getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    /** notifyDataSetChanged */
    public void v() {
    }
}
