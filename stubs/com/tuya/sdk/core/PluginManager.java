// Stand-in for the vendor SDK plugin registry (com.tuya.sdk.core.PluginManager): service(Interface.class)
// gives the implementation that the Application registered from assets/plugin_map.txt, made once.
package com.tuya.sdk.core;

import android.util.Log;

import com.tuya.smart.api.MicroContext;

import java.util.HashMap;
import java.util.Map;

public final class PluginManager {
    private static final Map<String, String> implementations = new HashMap<>();
    private static final Map<String, Object> plugins = new HashMap<>();

    public static synchronized void registerPlugin(String name, String implementation) {
        implementations.put(name, implementation);
        plugins.remove(name);
    }

    /** The plugin registered for the interface; null when none is registered or it cannot be made. */
    public static synchronized <T> T service(Class<T> type) {
        Object plugin = plugins.get(type.getName());
        if (plugin == null && implementations.containsKey(type.getName())) {
            try {
                plugin = Class.forName(implementations.get(type.getName())).getDeclaredConstructor().newInstance();
                plugins.put(type.getName(), plugin);
                if (plugin instanceof AbstractComponentService) {
                    ((AbstractComponentService) plugin).dependencies();
                    ((AbstractComponentService) plugin).init(MicroContext.getApplication());
                }
            } catch (Exception | LinkageError e) {
                Log.e("PluginManager", "cannot make plugin " + type.getName(), e);
            }
        }
        return type.isInstance(plugin) ? type.cast(plugin) : null;
    }
}
