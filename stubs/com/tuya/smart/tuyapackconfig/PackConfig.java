// Stand-in for the vendor's build-pack settings (com.tuya.smart.tuyapackconfig.PackConfig): nothing is
// packed, so every key answers the default its caller passes until something sets it.
package com.tuya.smart.tuyapackconfig;

import java.util.HashMap;
import java.util.Map;

public final class PackConfig {
    private static final Map<String, Object> values = new HashMap<>();

    public static synchronized boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static synchronized String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static synchronized void setBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
