// Stand-in for a camera's SDK config (com.tuya.smart.android.camera.sdk.api.ICameraConfigInfo).
package com.tuya.smart.android.camera.sdk.api;

public interface ICameraConfigInfo {
    float getMaxScaleFactor();

    int getDefaultDefinition();
}
