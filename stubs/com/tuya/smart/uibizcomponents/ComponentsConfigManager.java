// Stand-in for the vendor UI-component settings (com.tuya.smart.uibizcomponents.ComponentsConfigManager):
// getConfigMap() gives each component's settings by name; no component is configured (null).
package com.tuya.smart.uibizcomponents;

import java.util.Map;

public final class ComponentsConfigManager {

    public static class ComponentConfig {
        public Map<String, Object> feature;
    }

    public static Map<String, ComponentConfig> getConfigMap() {
        return null;
    }
}
