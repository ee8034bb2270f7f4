// Stand-in for the vendor BLE weather source (com.tuya.smart.android.ble.api.IGetCustomLocationWeather): the app
// answers a wearable's weather request for a place.
package com.tuya.smart.android.ble.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public interface IGetCustomLocationWeather {
    void getLocationWeather(String latitude, String longitude, ITuyaResultCallback<String> callback);
}
