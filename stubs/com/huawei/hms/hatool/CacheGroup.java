// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.CacheGroup): the configs of
// one service tag by group name.
package com.huawei.hms.hatool;

import java.util.HashMap;
import java.util.Map;

public class CacheGroup {
    private final Map<String, AnalyticsConfig> configs = new HashMap<>();

    public AnalyticsConfig getConfig(String group) {
        return configs.get(group);
    }
}
