// Stand-in for the BLE API's custom home-weather provider (com.tuya.smart.android.ble.api.IGetCustomHomeWeather).
package com.tuya.smart.android.ble.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public interface IGetCustomHomeWeather {
    void getHomeWeather(String homeId, String devId, ITuyaResultCallback<String> callback);
}
