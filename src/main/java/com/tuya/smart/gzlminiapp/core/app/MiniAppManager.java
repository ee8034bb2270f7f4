package com.tuya.smart.gzlminiapp.core.app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The opened mini-apps, by id and version.
 */
public final class MiniAppManager {
    private static final MiniAppManager INSTANCE = new MiniAppManager();
    private final Map<String, MiniApp> miniApps = new ConcurrentHashMap<>();

    private MiniAppManager() {
    }

    public static MiniAppManager getInstance() {
        return INSTANCE;
    }

    private static String key(String appId, String version) {
        return appId + "@" + version;
    }

    public void putMiniApp(String appId, String version, MiniApp miniApp) {
        miniApps.put(key(appId, version), miniApp);
    }

    public MiniApp getMiniApp(String appId, String version) {
        return miniApps.get(key(appId, version));
    }
}
