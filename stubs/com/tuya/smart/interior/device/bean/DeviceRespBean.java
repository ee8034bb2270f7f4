// Stand-in for the SDK's device record (com.tuya.smart.interior.device.bean.DeviceRespBean).
// LAN activation reads schema, localKey and meta (its registration data) and writes gatewayVerCAD.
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
}
