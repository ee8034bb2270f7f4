package com.tuya.property.sdk.android.core;

import android.app.Application;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the plugins of the property SDK: each PluginBase named in assets/property_plugins.txt
 * (one class a line; a class that is not in the build is skipped) is created at init and registers its service interfaces, which
 * TuyaPropertySDK then hands out through getPlugin.
 */
public class PluginHost {

    private static final String PLUGIN_LIST = "property_plugins.txt";

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private static final List<PluginBase> plugins = new ArrayList<>();

    public static <T> T getPlugin(Class<T> service) {
        return service.cast(services.get(service));
    }

    public static synchronized void init(Application application) {
        if (!plugins.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(application.getAssets().open(PLUGIN_LIST)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    try {
                        plugins.add((PluginBase) Class.forName(line).getDeclaredConstructor().newInstance());
                    } catch (ClassNotFoundException e) {
                        // a plugin of a module that this build leaves out
                        Log.w("PluginHost", "no plugin " + line);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("property plugins", e);
        }
        for (PluginBase plugin : plugins) {
            plugin.initApplication(application);
            plugin.configure();
        }
        for (PluginBase plugin : plugins) {
            plugin.dependency();
        }
        for (PluginBase plugin : plugins) {
            plugin.execute();
        }
    }

    public abstract static class PluginBase {

        protected abstract void configure();

        protected abstract void execute();

        protected abstract void dependency();

        public abstract void initApplication(Application application);

        protected static <T> void registerService(Class<T> service, T impl) {
            services.put(service, impl);
        }
    }
}
