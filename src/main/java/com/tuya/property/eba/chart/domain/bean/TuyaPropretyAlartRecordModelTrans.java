/*
 * A plain mutable bean that pairs a list of chart subitems with a list of device-room count
 * entries; it has no logic and only stores what the setters give it.
 */
package com.tuya.property.eba.chart.domain.bean;

import com.tuya.property.android.ebachart.bean.TuyaPropertyChartSubitemModel;

import java.util.List;

public class TuyaPropretyAlartRecordModelTrans
{
    private List<TuyaPropertyChartSubitemModel> chartResponse;
    private List<TuyaPropertyChartDeviceRoomModelTrans> countResponse;

    /**
     * The no-argument constructor leaves both lists null, so callers of either getter must handle
     * null until the matching setter has run.
     */
    public TuyaPropretyAlartRecordModelTrans()
    {
    }

    public List<TuyaPropertyChartSubitemModel> getChartResponse()
    {
        return chartResponse;
    }

    public List<TuyaPropertyChartDeviceRoomModelTrans> getCountResponse()
    {
        return countResponse;
    }

    public void setChartResponse(List<TuyaPropertyChartSubitemModel> chartResponse)
    {
        this.chartResponse = chartResponse;
    }

    public void setCountResponse(List<TuyaPropertyChartDeviceRoomModelTrans> countResponse)
    {
        this.countResponse = countResponse;
    }


}
