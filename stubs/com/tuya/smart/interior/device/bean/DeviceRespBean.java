// Stand-in for the SDK's device record (com.tuya.smart.interior.device.bean.DeviceRespBean).
// LAN activation reads schema, localKey and meta (its registration data) and writes gatewayVerCAD;
// the home SDK's local device list fills in its data point and communication modules; the thing-model link
// filter reads its product version and data points (dps).
package com.tuya.smart.interior.device.bean;

import java.util.Map;

public class DeviceRespBean {
    private String devId;
    private String name;
    private String productId;
    private String uuid;
    private String schema;
    private String localKey;
    private String gatewayVerCAD;
    private Map<String, Object> meta;
    private String productVer;
    private Map<String, Object> dps;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    public String getGatewayVerCAD() {
        return gatewayVerCAD;
    }

    public void setGatewayVerCAD(String gatewayVerCAD) {
        this.gatewayVerCAD = gatewayVerCAD;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.meta = meta;
    }

    public String getProductVer() {
        return productVer;
    }

    public void setProductVer(String productVer) {
        this.productVer = productVer;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public static class DataPointModule {
        private long dpMaxTime;
        private Map<String, String> dpName;
        private Map<String, Object> dps;
        private Map<String, Object> dpsTime;

        public void setDpMaxTime(long dpMaxTime) {
            this.dpMaxTime = dpMaxTime;
        }

        public void setDpName(Map<String, String> dpName) {
            this.dpName = dpName;
        }

        public void setDps(Map<String, Object> dps) {
            this.dps = dps;
        }

        public void setDpsTime(Map<String, Object> dpsTime) {
            this.dpsTime = dpsTime;
        }
    }

    public static class CommunicationModuleT {
        private int type;
        private String pv;

        public void setType(int type) {
            this.type = type;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }
    }

    public static class CommunicationModule {
        private String communicationNode;
        private java.util.List<CommunicationModuleT> communicationModes;

        public void setCommunicationNode(String communicationNode) {
            this.communicationNode = communicationNode;
        }

        public void setCommunicationModes(java.util.List<CommunicationModuleT> communicationModes) {
            this.communicationModes = communicationModes;
        }
    }
}
