// Stand-in for the SDK's LAN configuration result listener (com.tuya.smart.interior.hardware.IDeviceHardwareResultListener).
package com.tuya.smart.interior.hardware;

public interface IDeviceHardwareResultListener {
    void onError(String code, String error);

    void onSuccess(String object);
}
