/*
 * Single accessor that hands out the chart service implementation.
 */
package com.tuya.property.android.ebachart.api;

public interface ITuyaPropertyEBAChartServicePlugin {

    ITuyaPropertyEBAChartService getITuyaPropertyEBAChartManager();
}
