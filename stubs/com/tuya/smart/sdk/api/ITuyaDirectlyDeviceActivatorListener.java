// Stand-in for the SDK's LAN activation listener (com.tuya.smart.sdk.api.ITuyaDirectlyDeviceActivatorListener).
package com.tuya.smart.sdk.api;

public interface ITuyaDirectlyDeviceActivatorListener {
    void onActiveSuccess(String result);

    void onError(String errorCode, String errorMsg);

    void discoveryDeviceWithActive(boolean isActive);
}
