// Stand-in for the home SDK's extended device record (com.tuya.sdk.home.bean.DeviceRespExBean).
package com.tuya.sdk.home.bean;

import com.tuya.smart.interior.device.bean.DeviceRespBean;

import java.util.Map;

public class DeviceRespExBean extends DeviceRespBean {
    private DataPointModule dataPointInfo;
    private CommunicationModule communication;

    public void updateMeta(Map<String, Object> meta) {
    }

    public DataPointModule getDataPointInfo() {
        return dataPointInfo;
    }

    public void setDataPointInfo(DataPointModule dataPointInfo) {
        this.dataPointInfo = dataPointInfo;
    }

    public CommunicationModule getCommunication() {
        return communication;
    }

    public void setCommunication(CommunicationModule communication) {
        this.communication = communication;
    }
}
