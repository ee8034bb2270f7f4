/*
 * Carries the community id and parent tree node id for a space tree query, stored as given without
 * checks.
 */
package com.tuya.property.monitor.domain.request;

/**
 * <pre>
 *     desc   ：请求数据实体
 * </pre>
 */
public class MonitorSpaceRequest {
    String communityId,parentTreeId;

    /**
     * Both parameters are Strings, so passing them in the wrong order still compiles; community id
     * comes first.
     */
    public MonitorSpaceRequest(String communityId, String parentTreeId) {
        this.communityId = communityId;
        this.parentTreeId = parentTreeId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getParentTreeId() {
        return parentTreeId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setParentTreeId(String parentTreeId) {
        this.parentTreeId = parentTreeId;
    }
}
