// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<D extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private D data;
    private IMarker marker;
    private DataRenderer renderer;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setData(D data) {
        // Only stores the reference; the library's setData also works out the data ranges and
        // redraws the chart, and here nothing is computed or drawn.
        this.data = data;
    }

    public D getData() {
        return data;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Ignores its argument and there is no getter, unlike the library, which keeps the touch flag.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    /** animateX */
    public void f(int durationMillis) {
    }

    /** animateXY */
    public void g(int durationMillisX, int durationMillisY) {
    }

    /** animateY */
    public void h(int durationMillis) {
    }
}
