// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.DataEvent): the header of a report.
package com.huawei.hms.hatool;

public class DataEvent {
    private String timestamp;
    private String hashedId;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setHashedId(String hashedId) {
        this.hashedId = hashedId;
    }
}
