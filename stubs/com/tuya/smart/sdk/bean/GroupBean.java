// Stand-in for the SDK's device group (com.tuya.smart.sdk.bean.GroupBean).
package com.tuya.smart.sdk.bean;

import java.util.Map;

public class GroupBean {
    private long id;
    private String name;
    private int groupType;
    private boolean standard;
    private boolean share;
    private String meshId;
    private int deviceNum;
    private String productId;
    private String localKey;
    private String pv;
    private String iconUrl;
    private long time;
    private Map<String, Object> dps;
    private Map<String, String> dpCodes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public boolean isStandard() {
        return standard;
    }

    public void setStandard(boolean standard) {
        this.standard = standard;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public String getMeshId() {
        return meshId;
    }

    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLocalKey() {
        return localKey;
    }

    public String getPv() {
        return pv;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getTime() {
        return time;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public Map<String, String> getDpCodes() {
        return dpCodes;
    }
}
