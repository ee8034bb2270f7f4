package com.tuya.property.eba.device.monitor.view.widget;

import android.content.Context;
import com.github.mikephil.charting.components.MarkerView;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartItemModel;
import com.tuya.property.eba.device.monitor.view.R;
import java.util.List;

/**
 * Marker of a monitored value's line chart; it keeps the day shown and the points of the line.
 */
public class ChartMarkerView extends MarkerView {
    private String propertyCode;
    private List<TuyaPropertyEBAMonitorChartItemModel> items;

    public ChartMarkerView(Context context) {
        super(context, R.layout.layout_chart_marker);
    }

    public void setData(String propertyCode, List<TuyaPropertyEBAMonitorChartItemModel> items) {
        this.propertyCode = propertyCode;
        this.items = items;
    }
}
