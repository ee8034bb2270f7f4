// Stand-in for the device SDK's firmware upgrade item (com.tuya.smart.android.device.bean.UpgradeInfoBean).
package com.tuya.smart.android.device.bean;

public class UpgradeInfoBean {
    private int upgradeStatus;

    public int getUpgradeStatus() {
        return upgradeStatus;
    }
}
