// Stand-in for the vendor device handle (com.tuya.smart.sdk.api.ITuyaDevice), called members only.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);

    void publishCommands(Map<String, Object> dps, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void onDestroy();
}
