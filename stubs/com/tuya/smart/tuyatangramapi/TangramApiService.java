// Stand-in for the vendor remote-config service (com.tuya.smart.tuyatangramapi.TangramApiService): a config
// path whose values all take their defaults.
package com.tuya.smart.tuyatangramapi;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class TangramApiService extends ApiServiceBase {
    public ConfigPath path(String path) {
        return new ConfigPath();
    }

    public static class ConfigPath {
        public boolean valueBoolean(String key, boolean defaultValue) {
            return defaultValue;
        }
    }
}
