// Stand-in for the camera SDK's firmware upgrade item (com.tuya.smart.camera.devicecontrol.bean.CameraUpgradeInfoBean).
package com.tuya.smart.camera.devicecontrol.bean;

public class CameraUpgradeInfoBean {
    private final int upgradeStatus;

    public CameraUpgradeInfoBean(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }
}
