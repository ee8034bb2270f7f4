package com.tuya.property.patrol.domain.data;

/**
 * A picture grabbed from a camera for an event report: its url and cloud key.
 */
public class PatrolEventRecord {
    private String picUrl;
    private String picName;

    public PatrolEventRecord() {
    }

    public PatrolEventRecord(String picUrl, String picName) {
        this.picUrl = picUrl;
        this.picName = picName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicName() {
        return picName;
    }
}
