// Stand-in for the P2P file-transfer SDK's set-up (com.tuya.smart.p2pfiletrans.TuyaP2pFileTransSDKManager): no custom
// logger or library loader is configured, so the defaults are used.
package com.tuya.smart.p2pfiletrans;

import com.tuya.smart.p2pfiletrans.toolkit.api.ILibLoader;
import com.tuya.smart.p2pfiletrans.toolkit.api.ILog;

public final class TuyaP2pFileTransSDKManager {
    private static final Builder BUILDER = new Builder();

    public static Builder getBuilder() {
        return BUILDER;
    }

    public static class Builder {
        public ILibLoader getILibLoader() {
            return null;
        }

        public ILog getILog() {
            return null;
        }
    }
}
