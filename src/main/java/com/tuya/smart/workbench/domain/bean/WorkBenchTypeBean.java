/*
 * Holds one named group and its services. When edit mode starts, the workbench fragment walks
 * communityServiceList directly, so every group it shows is expected to have a non-null list.
 */
package com.tuya.smart.workbench.domain.bean;

import java.util.List;

/**
 * A group of workbench services.
 */
public class WorkBenchTypeBean {

    private String groupName;

    private List<WorkBenchItemBean> communityServiceList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<WorkBenchItemBean> getCommunityServiceList() {
        return communityServiceList;
    }

    public void setCommunityServiceList(List<WorkBenchItemBean> communityServiceList) {
        this.communityServiceList = communityServiceList;
    }
}
