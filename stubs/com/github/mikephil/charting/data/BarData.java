// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<e<BarEntry>> {
    private float barWidth = 0.85f;

    public BarData(List<e<BarEntry>> dataSets) {
        super(dataSets);
    }

    /** setBarWidth */
    public void s(float width) {
        this.barWidth = width;
    }
}
