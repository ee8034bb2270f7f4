// Stand-in for the BLE library's connect options (com.tuya.sdk.blelib.connect.options.BleConnectOptions): the
// stand-in client connects at once, so the options are only kept.
package com.tuya.sdk.blelib.connect.options;

import java.util.HashMap;
import java.util.Map;

public class BleConnectOptions {
    private boolean autoConnect;
    private int connectRetry;
    private int connectTimeout;
    private final Map<Integer, Integer> connectTimeoutTimes = new HashMap<>();
    private int serviceDiscoverRetry;
    private int serviceDiscoverTimeout;

    public static class Builder {
        private final BleConnectOptions options = new BleConnectOptions();

        public Builder setAutoConnect(boolean autoConnect) {
            options.autoConnect = autoConnect;
            return this;
        }

        public Builder setConnectRetry(int retry) {
            options.connectRetry = retry;
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            options.connectTimeout = timeout;
            return this;
        }

        public Builder setConnectTimeoutTimes(int attempt, int timeout) {
            options.connectTimeoutTimes.put(attempt, timeout);
            return this;
        }

        public Builder setServiceDiscoverRetry(int retry) {
            options.serviceDiscoverRetry = retry;
            return this;
        }

        public Builder setServiceDiscoverTimeout(int timeout) {
            options.serviceDiscoverTimeout = timeout;
            return this;
        }

        /**
         * Hands out the one object this builder fills, so setters called after build still change
         * it; the library's build makes a new options object.
         */
        public BleConnectOptions build() {
            return options;
        }
    }
}
