// Stand-in for the device SDK's upgrade status (com.tuya.smart.device.bean.TuyaDevUpgradeStatusBean).
package com.tuya.smart.device.bean;

public class TuyaDevUpgradeStatusBean {
    public String errorCode;
    public String errorMsg;
}
