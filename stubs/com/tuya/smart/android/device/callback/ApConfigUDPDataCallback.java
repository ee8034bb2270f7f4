// Stand-in for the SDK's LAN announcement callback (com.tuya.smart.android.device.callback.ApConfigUDPDataCallback).
package com.tuya.smart.android.device.callback;

import com.tuya.smart.android.device.TuyaNetworkInterface;

public interface ApConfigUDPDataCallback {
    void OnApConfigResultCallback(TuyaNetworkInterface.ProtocolVersion version, int code, String msg);

    void OnApConfigDeviceInfoReportCallback(TuyaNetworkInterface.ProtocolVersion protVer, String apInfo);
}
