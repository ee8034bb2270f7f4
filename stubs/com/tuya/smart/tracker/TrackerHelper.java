// Stand-in for the vendor tracker SDK (com.tuya.smart.tracker.TrackerHelper): initialize() marks it started.
package com.tuya.smart.tracker;

public final class TrackerHelper {
    private static final TrackerHelper INSTANCE = new TrackerHelper();
    private boolean initialized;

    public static TrackerHelper getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
