package com.tuya.smart.gzlminiapp.core.utils;

import android.app.Activity;

import com.tuya.smart.gzlminiapp.core.api.ICacheActivityBundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The open screens of one mini-app (by app and extra id), so that one may close the others.
 */
public final class MiniAppCacheManager {
    private static final Map<String, MiniAppCacheManager> MANAGERS = new ConcurrentHashMap<>();
    private final List<ICacheActivityBundle> screens = new CopyOnWriteArrayList<>();
    private final Map<ICacheActivityBundle, String> roots = new ConcurrentHashMap<>();

    private MiniAppCacheManager() {
    }

    public static MiniAppCacheManager from(String appId, String extraId) {
        String key = appId + "#" + extraId;
        MiniAppCacheManager manager = MANAGERS.get(key);
        if (manager == null) {
            manager = new MiniAppCacheManager();
            MANAGERS.put(key, manager);
        }
        return manager;
    }

    /** Registers a screen with its page ids under its cache key. */
    public void bind(List<String> pageIds, String root, ICacheActivityBundle screen) {
        if (!screens.contains(screen)) {
            screens.add(screen);
        }
        roots.put(screen, root);
    }

    public void unbind(ICacheActivityBundle screen) {
        screens.remove(screen);
        roots.remove(screen);
    }

    /** Finishes every screen of the app but the one with this hash code. */
    public void closeOthers(int keepHashCode) {
        for (ICacheActivityBundle screen : screens) {
            if (screen.hashCode() != keepHashCode && screen instanceof Activity) {
                ((Activity) screen).finish();
            }
        }
    }
}
