package com.tuya.property.eba.chart.view.widget;

import android.content.Context;
import com.github.mikephil.charting.components.MarkerView;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.eba.chart.view.R;
import java.util.List;

/**
 * Marker of the bar chart of alarms per device room; it keeps the rooms the chart shows.
 */
public class MainChartMarker extends MarkerView {
    private int alarmType;
    private List<TuyaPropertyChartDeviceRoomModel> rooms;

    public MainChartMarker(Context context) {
        super(context, R.layout.layout_chart_marker);
    }

    public void setData(int alarmType, List<TuyaPropertyChartDeviceRoomModel> rooms) {
        this.alarmType = alarmType;
        this.rooms = rooms;
    }
}
