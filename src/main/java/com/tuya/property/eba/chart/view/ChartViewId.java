package com.tuya.property.eba.chart.view;

import com.tuya.property.eba.chart.view.R;

/** R.id names that this package reads under the name ChartViewId. */
public final class ChartViewId {
    public static final int tv_equipment_location = R.id.tv_equipment_location;
    public static final int tv_equipment_name = R.id.tv_equipment_name;
    public static final int tv_equipment_type = R.id.tv_equipment_type;
    public static final int view_state = R.id.view_state;

    private ChartViewId() {
    }
}
