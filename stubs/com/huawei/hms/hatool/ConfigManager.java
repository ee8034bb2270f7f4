// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.ConfigManager): no service
// tag has a cache group here; one event config with the device identity pair.
package com.huawei.hms.hatool;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Config config = new Config();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public CacheGroup getCacheGroup(String serviceTag) {
        return null;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config extends EventConfig {
        private String identityFirst;
        private String identitySecond;

        public String getIdentityFirst() {
            return identityFirst;
        }

        public void setIdentityFirst(String identityFirst) {
            this.identityFirst = identityFirst;
        }

        public String getIdentitySecond() {
            return identitySecond;
        }

        public void setIdentitySecond(String identitySecond) {
            this.identitySecond = identitySecond;
        }
    }
}
