// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.EventFactory): makes the empty
// parts of a report and its request headers.
package com.huawei.hms.hatool;

import java.util.HashMap;
import java.util.Map;

public class EventFactory {
    public static EventRecord createEventRecord(String appId, String routePolicy) {
        return new EventRecord();
    }

    public static DataEvent createDataEvent(String appId, String packageName, String eventType, String routePolicy) {
        return new DataEvent();
    }

    public static ContentEvent createContentEvent(String appId, String packageName, String routePolicy) {
        return new ContentEvent();
    }

    public static UploadData createUploadData() {
        return new UploadData();
    }

    public static Map<String, String> createHeaders(String appId, String token) {
        return new HashMap<>();
    }
}
