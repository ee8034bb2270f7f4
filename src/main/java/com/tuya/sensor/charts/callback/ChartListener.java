/*
 * Empty marker interface that declares no callback methods.
 */
package com.tuya.sensor.charts.callback;

public interface ChartListener
{
}
