/*
 * Holds a marker view inflated from layout_chart_marker, together with the alarm type and the list
 * of subitem points last handed to setData.
 */
package com.tuya.property.eba.chart.view.widget;

import android.content.Context;
import com.github.mikephil.charting.components.MarkerView;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartSubitemModel;
import com.tuya.property.eba.chart.view.R;
import java.util.List;

/**
 * Marker of the exception line chart; it keeps the points the chart shows.
 */
public class SecondaryChartMarker extends MarkerView {
    private int alarmType;
    private List<TuyaPropertyChartSubitemModel> items;

    public SecondaryChartMarker(Context context) {
        super(context, R.layout.layout_chart_marker);
    }

    /**
     * Replaces both values together; the list is kept as given, not copied.
     */
    public void setData(int alarmType, List<TuyaPropertyChartSubitemModel> items) {
        this.alarmType = alarmType;
        this.items = items;
    }
}
