// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.ConfigRegistry): one
// settings entry and its registered keys.
package com.huawei.hms.hatool;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();
    private final CacheEntry settings = new CacheEntry();
    private final Set<String> keys = new LinkedHashSet<>();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public Set<String> getKeys() {
        return keys;
    }

    public CacheEntry getSettings() {
        return settings;
    }
}
