package com.tuya.smart.gzlminiapp.core.app;

import com.tuya.smart.gzlminiapp.core.api.IMiniAppPreload;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.TimeUtils;

/**
 * The opened mini-apps: by id and version as the open chain registers them, and the one running
 * under each id.
 */
public final class MiniAppManager {
    private static final MiniAppManager INSTANCE = new MiniAppManager();
    private final Map<String, MiniApp> miniApps = new ConcurrentHashMap<>();
    private final Map<String, MiniApp> runningApps = new ConcurrentHashMap<>();

    private MiniAppConfig config;
    private IMiniAppPreload preloader;
    private static TimeUtils clock;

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

    /** The app under its id and version; else the one running under its id (a screen names its extra id). */
    public MiniApp getMiniApp(String appId, String version) {
        MiniApp miniApp = miniApps.get(key(appId, version));
        return miniApp != null ? miniApp : getRunningApp(appId);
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

    /** Set up once at start with the clock its runtimes go by. */
    public static void initialize(TimeUtils timeUtils) {
        clock = timeUtils;
    }

    public void setPreloader(IMiniAppPreload preloader) {
        this.preloader = preloader;
    }

    /** A runtime for an app to open: the preloader's, else a new one. */
    public MiniApp obtainMiniApp() {
        return preloader != null ? preloader.obtainMiniApp() : new MiniApp((String) null, null);
    }

    public Map<String, MiniApp> getRunningApps() {
        return runningApps;
    }

    /** Another user signed in: the apps of the last one go. */
    public void clearApps() {
        for (MiniApp app : runningApps.values()) {
            app.release();
        }
        runningApps.clear();
        miniApps.clear();
    }
}
