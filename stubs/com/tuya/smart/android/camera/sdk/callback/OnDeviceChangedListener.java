// Stand-in for the camera SDK's device listener (com.tuya.smart.android.camera.sdk.callback.OnDeviceChangedListener).
package com.tuya.smart.android.camera.sdk.callback;

public interface OnDeviceChangedListener {
    void onDeviceDpUpdate(String message);

    void onDeviceInfoUpdate();

    void onDeviceStatusChanged(boolean online);

    void onDeviceNetworkStatusChanged(boolean online);

    void onDeviceRemoved();
}
