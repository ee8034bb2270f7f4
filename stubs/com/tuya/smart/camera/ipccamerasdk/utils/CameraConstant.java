// Stand-in for the camera SDK's constants (com.tuya.smart.camera.ipccamerasdk.utils.CameraConstant):
// the stand-in cameras have one provider.
package com.tuya.smart.camera.ipccamerasdk.utils;

import com.tuya.smart.sdk.bean.DeviceBean;

public class CameraConstant {
    public static int getSdkProvider(DeviceBean deviceBean) {
        return 1;
    }

    public static int getsdkProvider(java.util.Map<String, Object> skills) {
        return 1;
    }
}
