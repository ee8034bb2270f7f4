package com.tuya.property.eba.chart.view;

import com.tuya.property.eba.chart.view.R;

/** R.layout names that this package reads under the name ChartViewLayout. */
public final class ChartViewLayout {
    public static final int item_device_state_list = R.layout.item_device_state_list;

    private ChartViewLayout() {
    }
}
