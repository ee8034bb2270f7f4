package com.tuya.smart.gzlminiapp.core.utils;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state a mini-app screen kept when it was taken down, by app and extra id, for its next
 * open.
 */
public final class PageStateHolder {
    private static final Map<String, PageStateHolder> HOLDERS = new ConcurrentHashMap<>();
    private final Bundle state;

    private PageStateHolder(Bundle state) {
        this.state = state;
    }

    private static String key(String appId, String extraId) {
        return appId + "#" + extraId;
    }

    public static void reset() {
        HOLDERS.clear();
    }

    public static void keep(String appId, String extraId, Bundle state) {
        if (state != null) {
            HOLDERS.put(key(appId, extraId), new PageStateHolder(new Bundle(state)));
        }
    }

    public static PageStateHolder find(String appId, String extraId) {
        return HOLDERS.get(key(appId, extraId));
    }

    public Bundle stateBundle() {
        return state;
    }
}
