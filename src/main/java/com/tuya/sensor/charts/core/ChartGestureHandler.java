package com.tuya.sensor.charts.core;

import android.view.ScaleGestureDetector;

/**
 * 手势缩放控制器
 */
public final class ChartGestureHandler implements IChart, ScaleGestureDetector.OnScaleGestureListener
{
}
