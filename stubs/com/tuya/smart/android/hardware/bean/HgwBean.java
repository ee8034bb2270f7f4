// Stand-in for the SDK's LAN device announcement (com.tuya.smart.android.hardware.bean.HgwBean); version is the
// gateway's firmware version.
package com.tuya.smart.android.hardware.bean;

public class HgwBean {
    private String gwId;
    private int active;
    public String version;

    public String getGwId() {
        return gwId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }
}
