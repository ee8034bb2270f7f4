/*
 * Holds what the point detail page shows for one patrol point, with one plain getter and setter
 * per field and no logic. The picture fields and the camera fields (device, channel, name and
 * tips) live side by side in the one class. Only what a caller sets is filled, and the rest keeps
 * its default: null for objects and 0 for backgroundRes. Nothing here ties taskType to which group
 * is filled.
 */
package com.tuya.property.view.model;

import java.util.List;
import unnamed.TaskType;

/**
 * What the point detail shows: a picture, or a camera with its check tips.
 */
public class PatrolTaskPointInfo {
    private TaskType taskType;
    private String communityId;
    private String title;
    /**
     * A resource id; 0, Android's null resource id, until set.
     */
    private int backgroundRes;
    private String pointName;
    private String location;
    private String deviceId;
    /**
     * Stored apart from deviceId; nothing checks that the two are set together.
     */
    private String channelId;
    private String deviceName;
    private String imageUrl;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getTips.
     */
    private List<String> tips;

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
