// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.CacheLookup): no app id and
// channel has a cached entry here.
package com.huawei.hms.hatool;

public final class CacheLookup {
    private CacheLookup() {
    }

    public static boolean isCached(String appId, String channel) {
        return false;
    }

    public static boolean isRequired(String appId, String channel) {
        return false;
    }

    public static boolean isFlagged(String appId, String channel) {
        return false;
    }

    public static boolean isActive(String appId, String channel) {
        return false;
    }

    public static String getDetail(String appId, String channel) {
        return "";
    }

    public static String getLabel(String appId, String channel) {
        return "";
    }

    public static String getPath(String appId, String channel) {
        return "";
    }
}
