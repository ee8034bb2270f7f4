package com.tuya.property.patrol.domain.data;

import java.util.List;

/**
 * A camera point of a video patrol: the channel the video comes from and the check tips.
 */
public class CameraPatrolItem extends PatrolTaskItem {
    private String channelId;
    private List<String> tips;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
