package com.tuya.property.eba.device.monitor.view.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartItemModel;
import java.util.ArrayList;
import java.util.List;
import unnamed.ChartLabelUtils;

/**
 * X-axis labels of a monitored value's line chart: the point at index x is labelled with its
 * time; an index outside the points gets no label.
 */
public class ChartAxisFormatter extends ValueFormatter {
    private List<String> labels = new ArrayList<>();

    public void setLabels(List<TuyaPropertyEBAMonitorChartItemModel> items) {
        labels = ChartLabelUtils.extractLabels(items);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
