// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.EventRecord): the device part of a report.
package com.huawei.hms.hatool;

public class EventRecord {
    private String uuid;
    private String detail;
    private String encryptedValue;
    private String sn;
    private String imei;
    private String udid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEncryptedValue(String encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
