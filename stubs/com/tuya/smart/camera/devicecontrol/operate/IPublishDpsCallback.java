// Stand-in for the camera SDK's DP publish callback (com.tuya.smart.camera.devicecontrol.operate.IPublishDpsCallback).
package com.tuya.smart.camera.devicecontrol.operate;

public interface IPublishDpsCallback {
    void onPublishDpsSuccess();

    void onPublishDpsFail(String code, String msg);
}
