package com.tuya.smart.gzlminiapp.core.difflayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native-view layers of the running mini-apps, by id and version.
 */
public final class DiffLayerManager {
    private static final DiffLayerManager INSTANCE = new DiffLayerManager();
    /** Set while native views are being laid out for debugging: touches then stay with the page. */
    private static volatile boolean debugMode = false;
    private final Map<String, DiffLayer> layers = new ConcurrentHashMap<>();

    private DiffLayerManager() {
    }

    public static DiffLayerManager getInstance() {
        return INSTANCE;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /** Touches are not routed to native views while debugging them. */
    public static boolean isDispatchDisabled() {
        return debugMode;
    }

    public DiffLayer getDiffLayer(String appId, String version) {
        return layers.get(appId + "@" + version);
    }
}
