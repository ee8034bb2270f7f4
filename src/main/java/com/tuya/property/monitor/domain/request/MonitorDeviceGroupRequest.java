/*
 * Carries the community id for a device group query. The constructor and setter store it
 * unchanged, with no null check.
 */
package com.tuya.property.monitor.domain.request;

/**
 * <pre>
 *     desc   ：请求实体类
 * </pre>
 */
public class MonitorDeviceGroupRequest {
    String communityId;

    public MonitorDeviceGroupRequest(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
