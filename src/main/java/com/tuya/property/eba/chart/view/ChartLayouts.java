package com.tuya.property.eba.chart.view;

import com.tuya.property.eba.chart.view.R;

/** R.layout names that this package reads under the name ChartLayouts. */
public final class ChartLayouts {
    public static final int activity_eba_chart_main = R.layout.activity_eba_chart_main;

    private ChartLayouts() {
    }
}
