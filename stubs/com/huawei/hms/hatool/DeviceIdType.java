// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.DeviceIdType).
package com.huawei.hms.hatool;

public enum DeviceIdType {
    EMPTY, IMEI, SN, UDID
}
