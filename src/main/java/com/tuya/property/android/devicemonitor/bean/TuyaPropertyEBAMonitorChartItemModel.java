/*
 * Wraps one chart value, stored as an unparsed String.
 */
package com.tuya.property.android.devicemonitor.bean;

public class TuyaPropertyEBAMonitorChartItemModel {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
