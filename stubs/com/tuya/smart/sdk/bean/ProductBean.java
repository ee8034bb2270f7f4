// Stand-in for the SDK's product record (com.tuya.smart.sdk.bean.ProductBean).
package com.tuya.smart.sdk.bean;

public class ProductBean {
    private String id;
    private long resptime;
    private UiInfo uiInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getResptime() {
        return resptime;
    }

    public void setResptime(long resptime) {
        this.resptime = resptime;
    }

    public UiInfo getUiInfo() {
        return uiInfo;
    }

    public void setUiInfo(UiInfo uiInfo) {
        this.uiInfo = uiInfo;
    }
}
