// Stand-in for the camera SDK middleware's device listener table (com.tuya.smart.camera.middleware.DeviceListenerManager):
// it keeps the listeners; no device event reaches them here.
package com.tuya.smart.camera.middleware;

import com.tuya.smart.sdk.api.IDevListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceListenerManager {
    private static final DeviceListenerManager INSTANCE = new DeviceListenerManager();
    private final Map<String, List<WeakReference<IDevListener>>> listeners = new HashMap<>();

    public static DeviceListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String devId, WeakReference<IDevListener> listener) {
        listeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
    }
}
