// Stand-in for the panel OTA manager (com.tuya.smart.panel.ota.OtaUseCaseManager): no device has an OTA
// logic plugin here.
package com.tuya.smart.panel.ota;

import com.tuya.smart.panel.ota.listener.IOtaStatusListener;

public final class OtaUseCaseManager {
    private static final OtaUseCaseManager INSTANCE = new OtaUseCaseManager();
    private final PluginFactory pluginFactory = new PluginFactory();

    public static OtaUseCaseManager getInstance() {
        return INSTANCE;
    }

    public PluginFactory getPluginFactory() {
        return pluginFactory;
    }

    public static class PluginFactory {
        public LogicPlugin getLogicPlugin(String devId) {
            return null;
        }
    }

    public interface LogicPlugin {
        void addStatusListener(IOtaStatusListener listener);
    }
}
