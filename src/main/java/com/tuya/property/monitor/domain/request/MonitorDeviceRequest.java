/*
 * Carries the community id and group id for a device list query, stored as given without
 * validation.
 */
package com.tuya.property.monitor.domain.request;

/**
 * <pre>
 *     desc   ：请求实体类
 * </pre>
 */
public class MonitorDeviceRequest {
    /**
     * Both fields are package-private, and the constructor takes them community first, then group.
     */
    String communityId,groupId;

    public MonitorDeviceRequest(String communityId, String groupId) {
        this.communityId = communityId;
        this.groupId = groupId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
