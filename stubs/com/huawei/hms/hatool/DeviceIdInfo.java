// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.DeviceIdInfo): a device id and its kind.
package com.huawei.hms.hatool;

public class DeviceIdInfo {
    private final DeviceIdType type;
    private final String id;

    public DeviceIdInfo(DeviceIdType type, String id) {
        this.type = type;
        this.id = id;
    }

    public DeviceIdType getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
