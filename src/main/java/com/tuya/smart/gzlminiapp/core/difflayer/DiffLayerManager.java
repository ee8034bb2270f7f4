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
    /** Set by a page (TYUniDiffLayerManager.nativeDisabled): touches stay with the page. */
    private static volatile boolean nativeHitDisabled = false;
    public static final DiffLayerManager inst = INSTANCE;
    private final Map<String, DiffLayer> layers = new ConcurrentHashMap<>();

    private DiffLayerManager() {
    }

    public static DiffLayerManager getInstance() {
        return INSTANCE;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /** Touches are not routed to native views while debugging them or while a page turned them off. */
    public static boolean isDispatchDisabled() {
        return debugMode || nativeHitDisabled;
    }

    public static void disableNativeHit(boolean disabled) {
        nativeHitDisabled = disabled;
    }

    /** The layer of the app running under the id for the device or group (extra id), null when none. */
    public DiffLayer getDiffEventByExtraId(String miniAppId, String extraId) {
        for (DiffLayer layer : layers.values()) {
            if (layer.getMiniAppId().equals(miniAppId) && java.util.Objects.equals(layer.getExtraId(), extraId)) {
                return layer;
            }
        }
        return null;
    }

    public DiffLayer getDiffLayer(String appId, String version) {
        return layers.get(appId + "@" + version);
    }
}
