// Stand-in for the SDK's product record (com.tuya.smart.sdk.bean.ProductBean).
package com.tuya.smart.sdk.bean;

public class ProductBean {
    private String id;
    private long resptime;
    private int capability;
    private String panelConfig;
    private boolean wifi;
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

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public boolean hasWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public String getPanelConfig() {
        return panelConfig;
    }

    public void setPanelConfig(String panelConfig) {
        this.panelConfig = panelConfig;
    }

    public UiInfo getUiInfo() {
        return uiInfo;
    }

    public void setUiInfo(UiInfo uiInfo) {
        this.uiInfo = uiInfo;
    }

    private SchemaInfo schemaInfo;

    public SchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public void setSchemaInfo(SchemaInfo schemaInfo) {
        this.schemaInfo = schemaInfo;
    }

    /** The product's DP schema: DP id -> its schema entry. */
    public static class SchemaInfo {
        private final java.util.Map<String, com.tuya.smart.android.device.bean.SchemaBean> schemaMap;

        public SchemaInfo(java.util.Map<String, com.tuya.smart.android.device.bean.SchemaBean> schemaMap) {
            this.schemaMap = schemaMap;
        }

        public java.util.Map<String, com.tuya.smart.android.device.bean.SchemaBean> getSchemaMap() {
            return schemaMap;
        }
    }

    private String category;

    public String getCategory() {
        return category;
    }
}
