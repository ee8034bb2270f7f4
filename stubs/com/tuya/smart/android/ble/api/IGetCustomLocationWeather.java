// Stand-in for the BLE API's custom location-weather provider (com.tuya.smart.android.ble.api.IGetCustomLocationWeather).
package com.tuya.smart.android.ble.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public interface IGetCustomLocationWeather {
    void getLocationWeather(String lat, String lon, ITuyaResultCallback<String> callback);
}
