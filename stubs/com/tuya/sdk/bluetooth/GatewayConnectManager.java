// Stand-in for the SDK's gateway link manager (com.tuya.sdk.bluetooth.GatewayConnectManager): the stand-in stack
// links sub-devices directly, so the gateway requests are only kept.
package com.tuya.sdk.bluetooth;

import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class GatewayConnectManager {
    private static final GatewayConnectManager INSTANCE = new GatewayConnectManager();
    private final List<String> gateways = new ArrayList<>();

    public static GatewayConnectManager getInstance() {
        return INSTANCE;
    }

    public void connectSubDevices(List<String> gatewayIds) {
        gateways.clear();
        gateways.addAll(gatewayIds);
    }

    public void connectSubDevices(String gatewayId, List<String> subDevIds, int source, IResultCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void release() {
        gateways.clear();
    }
}
