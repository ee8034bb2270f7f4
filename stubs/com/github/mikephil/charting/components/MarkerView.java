// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;

public class MarkerView extends RelativeLayout implements IMarker {
    private Chart chartView;

    public MarkerView(Context context) {
        super(context);
    }

    public void setChartView(Chart chart) {
        this.chartView = chart;
    }
}
