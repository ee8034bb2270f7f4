/*
 * Room entry that stores its own room id and name, overriding the inherited accessors so that
 * reads and writes use these fields, and adds a selection flag next to them.
 */
package com.tuya.property.eba.device.monitor.domain.bean;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomModel;

public class TuyaPropertyEBADeviceRoomModelTrans extends TuyaPropertyEBADeviceRoomModel {
    private String deviceRoomId;
    private String deviceRoomName; //设备绑定的房间名称
    /**
     * False until setSelected is called, since it is a primitive with no initializer.
     */
    private boolean isSelected;

    @Override
    public String getDeviceRoomId() {
        return this.deviceRoomId;
    }

    @Override
    public String getDeviceRoomName() {
        return this.deviceRoomName;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public void setDeviceRoomId(String deviceRoomId) {
        this.deviceRoomId = deviceRoomId;
    }

    @Override
    public void setDeviceRoomName(String deviceRoomName) {
        this.deviceRoomName = deviceRoomName;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
