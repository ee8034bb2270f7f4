/*
 * Contract between the chart view and the object that lays out and interprets its data. The view
 * attaches it, passes touches to it, and asks it for curve points, x positions, interval labels
 * and value metrics.
 */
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
    ChartInterval getInterval();


    void attachToView(View view);


    void setData(SensorType sensorType);


    boolean hasData();


    /**
     * Values and draw metrics ({max, min, avg}) and points are each requested per sensor type,
     * so one chart can hold several series.
     */
    float[] getValueMetrics(SensorType sensorType);


    float[] getDrawMetrics(SensorType sensorType);


    List<Point> getCurvePoints(SensorType sensorType);


    int getPointX(long time);


    TemHumReading getReading(long time);


    boolean handleTouchEvent(TyTemHumSmartChart chart, MotionEvent event);


    boolean isInteractive();


    int getChartType();

    /**
     * ChartGestureHandler stores these three values as the drawing width, height and top offset.
     */
    void scrollToPosition(int start, int count, int animateMs);

    boolean isZoomed();


    List<ChartPoint> getIntervalPoints();


    boolean isFakeData();


    boolean shouldDrawFakeCurve();


    int getCenterY();
}
