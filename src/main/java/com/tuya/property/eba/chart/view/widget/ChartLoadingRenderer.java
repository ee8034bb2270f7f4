/*
 * A bar chart renderer that passes the chart, animator and viewport handler unchanged to
 * BarChartRenderer and adds no drawing of its own.
 */
package com.tuya.property.eba.chart.view.widget;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Renderer of the bar chart of the dashboard.
 */
public class ChartLoadingRenderer extends BarChartRenderer {
    /**
     * The chart given here is the one the base renderer draws.
     */
    public ChartLoadingRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
