// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.CacheEntry): the
// settings of one analytics instance, kept in memory.
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class CacheEntry {
    private final Set<String> keys = new LinkedHashSet<>();
    private String token = "";
    private String userId = "";
    private String region = "";
    private String config = "";
    private int version;
    private String name = "";
    private String packageName = "";
    private Context context;

    public void saveKey(String key) {
        keys.add(key);
    }

    public void removeKey(String key) {
        keys.remove(key);
    }

    public int getCount() {
        return keys.size();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getRegion() {
        return region;
    }

    public Context getContext() {
        return context;
    }

    public String getConfig() {
        return config;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
