// Stand-in for the vendor device-service listener (com.tuya.smart.commonbiz.api.OnDeviceServiceListener):
// x(groupId) is told that a group was dismissed.
package com.tuya.smart.commonbiz.api;

public interface OnDeviceServiceListener {
    void x(long groupId);
}
