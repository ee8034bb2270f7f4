/*
 * Groups two lists for an alert chart: TuyaPropertyChartSubitemModel severity rows in
 * chartResponse, and TuyaPropertyChartDeviceRoomModel entries in countResponse.
 */
package com.tuya.property.android.ebachart.bean;

import java.util.List;

public class TuyaPropretyAlartRecordModel {
    /**
     * Both lists are stored and returned by reference and are null until set, so an absent list
     * and an empty list can be told apart.
     */
    private List<TuyaPropertyChartSubitemModel> chartResponse;
    private List<TuyaPropertyChartDeviceRoomModel> countResponse;

    public List<TuyaPropertyChartSubitemModel> getChartResponse() {
        return chartResponse;
    }

    public void setChartResponse(List<TuyaPropertyChartSubitemModel> chartResponse) {
        this.chartResponse = chartResponse;
    }

    public List<TuyaPropertyChartDeviceRoomModel> getCountResponse() {
        return countResponse;
    }

    public void setCountResponse(List<TuyaPropertyChartDeviceRoomModel> countResponse) {
        this.countResponse = countResponse;
    }
}
