package com.tuya.sensor.charts.core;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.tuya.sensor.SensorType;
import com.tuya.sensor.TemHumReading;
import com.tuya.sensor.charts.ChartInterval;
import com.tuya.sensor.charts.ChartPoint;
import com.tuya.sensor.charts.view.TyTemHumSmartChart;

import java.util.List;

/**
 * 图表组件
 */
public interface IChart
{
    /**
     * Despite the name, this returns a ChartInterval rather than a renderer type.
     */
    ChartInterval getRenderer();


    void attachToView(View view);


    void setData(SensorType sensorType);


    boolean hasData();


    /**
     * Values, positions and points are each requested per sensor type, so one chart can hold
     * several series.
     */
    float[] getSeriesValues(SensorType sensorType);


    float[] getSeriesPositions(SensorType sensorType);


    List<Point> getDataPoints(SensorType sensorType);


    int getIndexAtTime(long time);


    TemHumReading getValueAtTime(long time);


    boolean onChartTouch(TyTemHumSmartChart chart, MotionEvent event);


    boolean isInteractive();


    int getChartType();

    void scrollToPosition(int start, int count, int animateMs);

    boolean isZoomed();


    List<ChartPoint> getLayers();
}
