package com.tuya.smart.gzlminiapp.core.app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The opened mini-apps: by id and version as the open chain registers them, and the one running
 * under each id.
 */
public final class MiniAppManager {
    private static final MiniAppManager INSTANCE = new MiniAppManager();
    private final Map<String, MiniApp> miniApps = new ConcurrentHashMap<>();
    private final Map<String, MiniApp> runningApps = new ConcurrentHashMap<>();

    private MiniAppConfig config;

    private MiniAppManager() {
    }

    public static MiniAppManager getInstance() {
        return INSTANCE;
    }

    /** The manager is made with its class; nothing more to set up. */
    public static void ensureInitialized() {
        getInstance();
    }

    /** The package and framework signatures are always checked: no setting of the app turns it off. */
    public static boolean isSignCheckIgnored() {
        return false;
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

    public void setRunningApp(MiniApp miniApp) {
        runningApps.put(miniApp.getMiniAppId(), miniApp);
    }

    public MiniApp getRunningApp(String appId) {
        return appId == null ? null : runningApps.get(appId);
    }

    public void setConfig(MiniAppConfig config) {
        this.config = config;
    }

    public MiniAppConfig getConfig() {
        return config;
    }
}
