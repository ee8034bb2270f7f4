package com.tuya.property.eba.chart.domain.bean;

/**
 * One device room of the exception ranking, with the largest count of the ranking as the scale.
 */
public class TuyaPropertyChartDeviceRoomModelTrans {
    private String name;
    private String value;
    private String maxValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }
}
