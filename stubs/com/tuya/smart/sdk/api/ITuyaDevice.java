// Stand-in for the vendor device handle (com.tuya.smart.sdk.api.ITuyaDevice), called members only.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);

    void publishCommands(Map<String, Object> dps, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void onDestroy();

    /** A dps JSON text ({"<dp id>": value}) is sent as commands. */
    default void publishDps(String dps, IResultCallback callback) {
        publishCommands(com.alibaba.fastjson.JSON.parseObject(dps), callback);
    }

    /** No device here reports a data point on request. */
    default void getDp(String dpId, IResultCallback callback) {
        callback.onError("-1", "the device reports no data point on request");
    }
}
