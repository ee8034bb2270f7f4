// Stand-in for the camera SDK's month answer (com.tuya.smart.camera.ipccamerasdk.bean.MonthDays): the days with records.
package com.tuya.smart.camera.ipccamerasdk.bean;

import java.util.List;

public class MonthDays {
    private List<String> dataDays;

    public List<String> getDataDays() {
        return dataDays;
    }

    public void setDataDays(List<String> dataDays) {
        this.dataDays = dataDays;
    }
}
