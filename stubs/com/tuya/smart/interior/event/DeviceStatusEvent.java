// Stand-in for the SDK's device online-status event (com.tuya.smart.interior.event.DeviceStatusEvent), posted on
// the SDK event bus when a device's link changes.
package com.tuya.smart.interior.event;

public class DeviceStatusEvent {
    private final String devId;

    public DeviceStatusEvent(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }
}
